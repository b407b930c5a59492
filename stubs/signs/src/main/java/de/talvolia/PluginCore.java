// Sign-plugin stand-in: only what the GUI addon calls, and the bsu command.
package de.talvolia;

import de.talvolia.imitation.ImitatorManager;
import de.talvolia.lore.LayoutManager;

import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginCore extends JavaPlugin implements CommandExecutor {
    private static PluginCore instance;
    private final ImitatorManager imitatorManager = new ImitatorManager();
    private final LayoutManager layoutManager = new LayoutManager();

    public static PluginCore getInstance() {
        return instance;
    }

    public ImitatorManager getImitatorManager() {
        return imitatorManager;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();
        getCommand("bsu").setExecutor(this);
    }

    /** bsu SERVER STATUS...: the server reports a new status, and every imitator of it is rendered anew. */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        imitatorManager.update(args[0], String.join(" ", Arrays.copyOfRange(args, 1, args.length)));
        return true;
    }
}
