/*
 * Represents one GUI layout: a name used for lookups, a title with & color codes, and a map from
 * slot number to item. It reacts to clicks by opening another layout or sending the player to a
 * server, and it renders its items into chest inventories. It also tracks the inventories
 * currently showing it, so a changed item can be pushed to every viewer.
 */
package de.talvolia.gui.virtual;

import de.talvolia.bungee.BungeeConnector;
import de.talvolia.gui.VirtualInventoryManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class VirtualInventory {
    private String name;
    private String title;
    /**
     * Keys are Integer slot numbers; onClick and renderItems rely on that.
     */
    private Map items;
    /**
     * Holds one Inventory per player who opened this layout. VirtualInventoryManager adds it on
     * open and removes it on close.
     */
    private List viewerList = new ArrayList();
    private boolean open = false;

    public final List getViewers() {
        return viewerList;
    }

    public final boolean isOpen() {
        return open;
    }

    public final void setOpen(boolean open) {
        this.open = open;
    }

    public final String getName() {
        return name;
    }

    public VirtualInventory(String name, String title, Map items) {
        this.title = title;
        this.items = items;
        this.name = name;
    }

    public final String getTitle() {
        return title;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    private Map getItems() {
        return items;
    }

    public final void setItems(Map items) {
        this.items = items;
    }

    public final void onClick(Player player, int slot) {
        // Empty slots are ignored. The int is boxed to Integer for the lookup.
        if (items.containsKey(slot)) {

            VirtualTarget target = ((VirtualItem) items.get(slot)).getTarget();
            if (target.getType() == ItemType.INVENTORY) {
                VirtualInventoryManager.openByName(player, target.getValue());
            } else {
                // Every target type other than INVENTORY, including IMITATOR, ends up here and
                // sends a Connect plugin message that names target.getValue() as the server.
                BungeeConnector.sendPluginMessage(player, "Connect", target.getValue());
            }
        }
    }

    @Deprecated
    public final void renderItems(Inventory where) {
        // Places each item at its map key. Slots that are absent from the map are left untouched
        // in where.
        Iterator iterator = items.keySet().iterator();

        while (iterator.hasNext()) {
            int slot = (Integer) iterator.next();
            where.setItem(slot, ((VirtualItem) items.get(slot)).toItemStack());
        }

    }

    public final void updateItem(VirtualItem item) {
        Iterator iterator = viewerList.iterator();

        while (iterator.hasNext()) {
            Inventory inv = (Inventory) iterator.next();
            // Uses the item's own slot field, not its map key. It changes only the meta of the
            // stack already in that slot, so the material stays as first rendered.
            inv.getItem(item.getSlot()).setItemMeta(item.toItemStack().getItemMeta());
        }

    }

    @Deprecated
    private void refreshViewers() {
        // Re-renders into each player's current top inventory when the layout tracked for that
        // player has this layout's name.
        Iterator iterator = VirtualInventoryManager.getOpenInventories().keySet().iterator();

        while (iterator.hasNext()) {
            Player player = (Player) iterator.next();
            VirtualInventory virtualInventory = (VirtualInventory) VirtualInventoryManager.getOpenInventories().get(player);
            if (virtualInventory.name.equals(name)) {
                renderItems(player.getOpenInventory().getTopInventory());
            }
        }

    }

    @Override
    public final String toString() {
        return "VirtualInventory{title='" + this.title + '\'' + ", items=" + this.items + '}';
    }
}
