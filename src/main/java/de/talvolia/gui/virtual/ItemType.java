package de.talvolia.gui.virtual;

public final class ItemType {
    public static final int SERVER = 1;
    public static final int INVENTORY = 2;
    public static final int IMITATOR = 3;
    private static final int[] values = {1, 2, 3};

    /**
     * Returns a copy, so callers can't change the shared array.
     */
    public static int[] values() {
        return (int[]) values.clone();
    }

    private ItemType(String name, int ordinal) {
    }
}
