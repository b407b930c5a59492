// Sign-plugin stand-in: only what the GUI addon calls, and the bsu command.
package de.talvolia.lore;

import de.talvolia.PluginCore;
import de.talvolia.lore.data.LoreData;

import org.bukkit.configuration.ConfigurationSection;

public final class LayoutManager {
    /** Title and lore of layouts.<name> in the config, in a new list each call; null for an unknown name. */
    public LoreData getLayout(String name) {
        ConfigurationSection layout = PluginCore.getInstance().getConfig().getConfigurationSection("layouts." + name);
        return layout == null ? null : new LoreData(layout.getString("title"), layout.getStringList("lore"));
    }
}
