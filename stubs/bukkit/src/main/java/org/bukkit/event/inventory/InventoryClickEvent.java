// Bukkit API stand-in: only what this project and the console call.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;

public class InventoryClickEvent {
    private final HumanEntity whoClicked;
    private final int slot;
    private boolean cancelled;

    public InventoryClickEvent(HumanEntity whoClicked, int slot) {
        this.whoClicked = whoClicked;
        this.slot = slot;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public int getSlot() {
        return slot;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
