// Bukkit API stand-in: only what this project and the console call.
package org.bukkit;

import java.util.Locale;

/** A few item names of the game's 1.8 to 1.12 era. */
public enum Material {
    STONE, GRASS, WOOL, GLASS, DIAMOND, EMERALD, GOLD_INGOT, DIAMOND_SWORD, COMPASS, WATCH, BOOK, PAPER, CHEST, BED, NETHER_STAR, BARRIER;

    /** Case-insensitive, spaces read as underscores; null for an unknown name. */
    public static Material matchMaterial(String name) {
        try {
            return valueOf(name.toUpperCase(Locale.ENGLISH).replace(' ', '_'));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
