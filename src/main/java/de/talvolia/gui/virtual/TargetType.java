package de.talvolia.gui.virtual;

final class TargetType {
    private static int server = 1;
    private static int inventory = 2;
    private static final int[] values = {1, 2};

    /**
     * Returns a copy, so callers can't change the shared array.
     */
    public static int[] values() {
        return (int[]) values.clone();
    }

    private TargetType(String name, int ordinal) {
    }
}
