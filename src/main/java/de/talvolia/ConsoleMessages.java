/*
 * Sends console messages that carry the plugin tag in front and a color that depends on the
 * severity. The info, success, warning and error methods differ only in the color of the message
 * text. Each console method reaches the console through Core.getInstance(), so it can only be
 * called after Core.onEnable has set that instance. The debug method prints to standard output
 * instead, and only when Core.debugEnabled is true.
 */
package de.talvolia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.bukkit.ChatColor;

public final class ConsoleMessages {
    private static Random random = new Random();
    /**
     * Six colors, picked with random.nextInt(6), which gives an index from 0 to 5.
     */
    private static List colors = new ArrayList(Arrays.asList(ChatColor.LIGHT_PURPLE, ChatColor.GOLD, ChatColor.GREEN, ChatColor.AQUA, ChatColor.RED, ChatColor.YELLOW));

    public static void logMessage(String message) {
        Core.getInstance().getServer().getConsoleSender().sendMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + "BSU-GUI Addon" + ChatColor.GRAY + "] " + ChatColor.WHITE + message);
    }

    private static void logDebug(Class clazz, String message) {
        if(Core.debugEnabled) {
            System.out.println("[BSU-GUI-DEBUG] " + clazz.getName() + " " + message);
        }
    }

    private static void logSuccess(String message) {
        Core.getInstance().getServer().getConsoleSender().sendMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + "BSU-GUI Addon" + ChatColor.GRAY + "] " + ChatColor.GREEN + message);
    }

    public static void logWarning(String message) {
        Core.getInstance().getServer().getConsoleSender().sendMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + "BSU-GUI Addon" + ChatColor.GRAY + "] " + ChatColor.YELLOW + message);
    }

    public static void logError(String message) {
        Core.getInstance().getServer().getConsoleSender().sendMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + "BSU-GUI Addon" + ChatColor.GRAY + "] " + ChatColor.RED + message);
    }

    private static void logRainbow(String message) {
        String rainbow = "";
        char[] chars = message.toCharArray();

        // Each character gets its own random color code in front of it, so "hi" becomes two
        // code-and-letter pairs. The tag prefix is not recolored.
        for (char character : chars) {
            rainbow += colors.get(ConsoleMessages.random.nextInt(colors.size())) + String.valueOf(character);
        }

        Core.getInstance().getServer().getConsoleSender().sendMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + "BSU-GUI Addon" + ChatColor.GRAY + "] " + ChatColor.WHITE + rainbow);
    }

    private static String colorize(String text) {
        // One random color is chosen for the whole text, unlike logRainbow, which picks one per
        // character.
        return ConsoleMessages.colors.get(ConsoleMessages.random.nextInt(ConsoleMessages.colors.size())) + text;
    }
}
