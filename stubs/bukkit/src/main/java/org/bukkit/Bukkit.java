// Bukkit API stand-in: only what this project and the console call.
package org.bukkit;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    static Server server;

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }

    public static Inventory createInventory(HumanEntity holder, int size, String title) {
        return new Inventory(size, title);
    }
}
