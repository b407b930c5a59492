/*
 * Routes inventory events for players who have a layout open. Clicks are cancelled and passed to
 * that layout by raw slot, and closing the inventory removes the player's tracking entry.
 */
package de.talvolia.gui;

import de.talvolia.gui.virtual.VirtualInventory;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;

public final class GuiListener implements Listener {

    @EventHandler
    private static void onInventoryClick(InventoryClickEvent e) {
        if(e.getWhoClicked() instanceof Player) {
            Player player = (Player) e.getWhoClicked();

            if(VirtualInventoryManager.getOpenInventories().containsKey(player)) {
                // Cancelled for any click while the player is tracked, including clicks in their
                // own inventory, so no item can be taken or moved.
                e.setCancelled(true);

                VirtualInventory virtualInventory = (VirtualInventory) VirtualInventoryManager.getOpenInventories().get(player);
                // Raw slots 0 to 53 address the 54-slot layout. Higher raw slots belong to the
                // player's inventory and only act if the layout has an item keyed there.
                virtualInventory.onClick(player, e.getRawSlot());
            }
        }
    }

    @EventHandler
    private static void onInventoryClose(InventoryCloseEvent e) {
        if(VirtualInventoryManager.getOpenInventories().containsKey(e.getPlayer())) {
            VirtualInventoryManager.closeInventory((Player) e.getPlayer(), e.getInventory());
        }
    }
}
