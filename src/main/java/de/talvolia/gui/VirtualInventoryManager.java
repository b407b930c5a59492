/*
 * Keeps the registry of layouts and records which layout each player is viewing, and opens layouts
 * for players. Layouts are added in order by registerInventory. openByName and openDefault scan
 * that order and open the first match: they build a fresh 54-slot chest for the player, render the
 * layout's items into it and record it as a viewer so that later item updates reach it.
 * GuiListener reads the open map on clicks and calls closeInventory when an inventory closes.
 */
package de.talvolia.gui;

import de.talvolia.Core;
import de.talvolia.gui.virtual.VirtualInventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class VirtualInventoryManager {
    /**
     * Registration order matters, because the first match wins in both open methods.
     */
    private static final List virtualInventories = new ArrayList();
    /**
     * Keyed by Player. Opening another layout replaces the entry, and closeInventory removes it.
     */
    private static final Map openInventories = new HashMap();

    public static Map getOpenInventories() {
        return VirtualInventoryManager.openInventories;
    }

    private static List getVirtualInventories() {
        return VirtualInventoryManager.virtualInventories;
    }

    public static void registerInventory(VirtualInventory vInv) {
        if(Core.debugEnabled) {
            System.out.println("addVirtualInventory(" + vInv.getTitle() + ")");
        }
        VirtualInventoryManager.virtualInventories.add(vInv);
    }

    /**
     * Removes the player's entry and detaches this specific inventory from the layout's viewers,
     * so updateItem stops touching it.
     */
    public static void closeInventory(Player player, Inventory inv) {
        ((VirtualInventory) VirtualInventoryManager.openInventories.remove(player)).getViewers().remove(inv);
    }

    /**
     * Compares names exactly. If no layout matches, nothing opens and the player's current screen
     * and tracking stay as they are.
     */
    public static void openByName(Player player, String name) {
        Iterator iterator = VirtualInventoryManager.getVirtualInventories().iterator();

        while (iterator.hasNext()) {
            VirtualInventory virtualInventory = (VirtualInventory) iterator.next();
            if (virtualInventory.getName().equals(name)) {
                // The title uses & color codes; for example, "&6Servers" becomes a gold title.
                Inventory where = Bukkit.createInventory(player, 54, ChatColor.translateAlternateColorCodes('&', virtualInventory.getTitle()));
                virtualInventory.renderItems(where);
                virtualInventory.getViewers().add(where);
                player.openInventory(where);
                // Put after opening, as opening closes the old layout's inventory first.
                VirtualInventoryManager.openInventories.put(player, virtualInventory);
                break;
            }
        }

    }

    /**
     * Opens the first registered layout whose open flag is set. Layouts start with the flag false,
     * so nothing opens until one is marked with setOpen(true).
     */
    public static void openDefault(Player player) {
        Iterator iterator = VirtualInventoryManager.getVirtualInventories().iterator();

        while (iterator.hasNext()) {
            VirtualInventory virtualInventory = (VirtualInventory) iterator.next();

            if (virtualInventory.isOpen()) {
                Inventory where = Bukkit.createInventory(player, 54, ChatColor.translateAlternateColorCodes('&', virtualInventory.getTitle()));
                virtualInventory.renderItems(where);
                virtualInventory.getViewers().add(where);
                player.openInventory(where);
                // Put after opening, as opening closes the old layout's inventory first.
                VirtualInventoryManager.openInventories.put(player, virtualInventory);
                break;
            }
        }
    }
}
