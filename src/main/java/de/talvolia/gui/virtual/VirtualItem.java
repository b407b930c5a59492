/*
 * Describes one clickable item in a layout: a display name with & color codes, lore lines, a click
 * target, the underlying item stack, and the layout and slot it belongs to. toItemStack applies
 * the name and lore to the stored stack. VirtualInventory.updateItem reads the slot, so the slot
 * must match the item's key in the layout map.
 */
package de.talvolia.gui.virtual;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public final class VirtualItem {
    private String name;
    private List lore;
    private VirtualTarget target;
    private ItemStack itemStack;
    private String layout;
    /**
     * Set only through setSlot; it stays 0 until then.
     */
    private int slot;

    public final int getSlot() {
        return slot;
    }

    public final void setSlot(int slot) {
        this.slot = slot;
    }

    private String getLayout() {
        return layout;
    }

    public final void setLayout(String layout) {
        this.layout = layout;
    }

    public VirtualItem(String name, List lore, VirtualTarget target, ItemStack itemStack) {
        this.name = name;
        this.lore = lore;
        this.target = target;
        this.itemStack = itemStack;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    private List getLore() {
        return lore;
    }

    public final void setLore(List lore) {
        this.lore = lore;
    }

    public final VirtualTarget getTarget() {
        return target;
    }

    private void setTarget(VirtualTarget target) {
        this.target = target;
    }

    public final ItemStack toItemStack() {
        // Writes into the stored stack itself and returns that same object, so each call
        // overwrites the name and lore on it. Lore lines are set as given, without translating &
        // codes.
        ItemMeta meta = itemStack.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
        meta.setLore(lore);
        itemStack.setItemMeta(meta);
        return itemStack;
    }

    private void setItemStack(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    @Override
    public final String toString() {
        return "VirtualItem{" + "name='" + this.name + '\'' + ", lore=" + this.lore + ", target=" + this.target + ", itemStack=" + this.itemStack + ", layout='" + this.layout + '\'' + '}';
    }
}
