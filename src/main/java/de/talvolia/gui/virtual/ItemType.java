/*
 * Defines three item kinds as int constants and lists them in the order SERVER, INVENTORY,
 * IMITATOR.
 */
package de.talvolia.gui.virtual;

public final class ItemType {
    public static final int SERVER = 1;
    public static final int INVENTORY = 2;
    public static final int IMITATOR = 3;
    private static final int[] values = {SERVER, INVENTORY, IMITATOR};

    public static int[] values() {
        // The clone stops callers from changing the shared array.
        return values.clone();
    }

    private ItemType() {
    }
}
