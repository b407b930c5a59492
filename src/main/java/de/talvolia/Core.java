/*
 * Plugin entry point. On enable it stores the singleton used by the other classes and loads
 * config.yml. It then hooks into BungeeSignsUltimate before wiring up the gui command, the GUI
 * listener and layout loading. If BungeeSignsUltimate is not enabled, the plugin disables itself
 * and returns before any of that wiring happens.
 */
package de.talvolia;

import de.talvolia.command.GuiCommandExecutor;
import de.talvolia.gui.GuiListener;
import de.talvolia.io.GUILayoutIO;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {
    public static boolean debugEnabled = false;
    private static Core instance;
    private ImitatorInserter imitatorInserter;
    private GUILayoutIO layoutIO;

    public static Core getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        super.onEnable();
        // Set first because ConsoleMessages and other classes reach the plugin through
        // getInstance. Logging before this line would meet a null instance.
        instance = this;

        File configFile = new File(this.getDataFolder(), "config.yml");

        if (!configFile.exists()) {
            ConsoleMessages.logWarning("config.yml not found, creating!");
            this.saveDefaultConfig();
        }

        // Read before anything logs debug output. A missing debug key reads as false.
        Core.debugEnabled = this.getConfig().getBoolean("debug");

        ConsoleMessages.logMessage("Enabling BSU - GUI Addon");

        if(Bukkit.getPluginManager().isPluginEnabled("BungeeSignsUltimate")) {
            ConsoleMessages.logMessage("Hooking into BungeeSignsUltimate..");
            // Only the constructor's side effect matters here: it stores the imitator manager that
            // ImitatorInserter.insertImitator later uses.
            new ImitatorInserter();
            ConsoleMessages.logMessage("Done!");
        } else {
            ConsoleMessages.logMessage("Could not find BungeeSignsUltimate! Deactivating plugin!");
            Bukkit.getPluginManager().disablePlugin(this);
            return;
        }

        this.getCommand("gui").setExecutor(new GuiCommandExecutor());
        Bukkit.getPluginManager().registerEvents(new GuiListener(), this);

        layoutIO = new GUILayoutIO(this);
        layoutIO.loadLayouts();
    }

    @Override
    public void onDisable() {
        super.onDisable();

    }
}
