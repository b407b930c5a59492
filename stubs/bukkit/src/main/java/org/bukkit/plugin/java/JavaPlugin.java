// Bukkit API stand-in: only what this project and the console call.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
    private Server server;
    private YamlConfiguration description;
    private ClassLoader resources;
    private File dataFolder;
    private YamlConfiguration config;
    private boolean enabled;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    public final void init(Server server, YamlConfiguration description, ClassLoader resources, File dataFolder) {
        this.server = server;
        this.description = description;
        this.resources = resources;
        this.dataFolder = dataFolder;
        ConfigurationSection declared = description.getConfigurationSection("commands");
        if (declared != null) {
            for (String name : declared.getKeys(false)) {
                commands.put(name, new PluginCommand());
            }
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public final String getName() {
        return description.getString("name");
    }

    public final YamlConfiguration getDescription() {
        return description;
    }

    public final Server getServer() {
        return server;
    }

    public final File getDataFolder() {
        return dataFolder;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /** Sets the state first, then calls onEnable or onDisable when it changes. */
    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    public final PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    /** Copies config.yml out of the plugin jar into the data folder when it is not there. */
    public final void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            dataFolder.mkdirs();
            // A config.yml missing from the jar fails in Files.copy with a NullPointerException,
            // where Bukkit throws IllegalArgumentException.
            try (InputStream in = resources.getResourceAsStream("config.yml")) {
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public final YamlConfiguration getConfig() {
        // Unlike Bukkit, whose getConfig also takes the jar's own config.yml as defaults, this
        // stub reads only the data folder's file, and a load failure is only printed to standard
        // output.
        if (config == null) {
            config = new YamlConfiguration();
            File file = new File(dataFolder, "config.yml");
            if (file.exists()) {
                try {
                    config.load(file);
                } catch (Exception e) {
                    e.printStackTrace(System.out);
                }
            }
        }
        return config;
    }
}
