// Bukkit API stand-in: only what this project and the console call.
package org.bukkit.inventory;

public class Inventory {
    private final String title;
    private final ItemStack[] items;

    public Inventory(int size, String title) {
        this.title = title;
        this.items = new ItemStack[size];
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return items.length;
    }

    /** Stores a copy, as a server does. */
    public void setItem(int slot, ItemStack item) {
        items[slot] = item == null ? null : item.clone();
    }

    /** The stored stack itself: changing it changes the inventory. */
    public ItemStack getItem(int slot) {
        return items[slot];
    }
}
