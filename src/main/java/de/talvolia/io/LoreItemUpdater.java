/*
 * Keeps a VirtualItem in step with its Imitator's lines: each click takes the first line as the
 * item's name and the rest as its lore, then has the owning VirtualInventory refresh that item.
 */
package de.talvolia.io;

import de.talvolia.lore.LoreLines;
import de.talvolia.imitator.lore.ClickListener;
import de.talvolia.gui.virtual.VirtualInventory;
import de.talvolia.gui.virtual.VirtualItem;

import java.util.List;

final class LoreItemUpdater implements ClickListener {

    private VirtualItem item;
    private VirtualInventory inventory;
    private GUILayoutIO layoutIo;

    LoreItemUpdater(GUILayoutIO layoutIo, VirtualItem item, VirtualInventory inventory) {
        this.item = item;
        this.inventory = inventory;
    }

    @Override
    public final void onClick(LoreLines lines) {
        if (lines.getLines().isEmpty()) {
            // Without this check, get(0) would throw on an empty list.
            return;
        }
        // First line is the item name, the rest is its lore
        List<String> lore = lines.getLines();
        item.setName(lore.get(0));
        // subList is a view backed by the lines list, starting after the name.
        item.setLore(lore.subList(1, lore.size()));
        inventory.updateItem(item);
    }
}
