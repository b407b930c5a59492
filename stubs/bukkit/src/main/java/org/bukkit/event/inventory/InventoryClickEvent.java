// Bukkit API stand-in: only what this project and the console call.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;

public class InventoryClickEvent {
    private final HumanEntity whoClicked;
    private final int rawSlot;
    private boolean cancelled;

    /** rawSlot counts through the whole view: the open inventory's slots, then the player's own. */
    public InventoryClickEvent(HumanEntity whoClicked, int rawSlot) {
        this.whoClicked = whoClicked;
        this.rawSlot = rawSlot;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public int getRawSlot() {
        return rawSlot;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
