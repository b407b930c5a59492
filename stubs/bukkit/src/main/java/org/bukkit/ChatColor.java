// Bukkit API stand-in: only what this project and the console call.
package org.bukkit;

public enum ChatColor {
    AQUA('b'), GOLD('6'), GRAY('7'), GREEN('a'), LIGHT_PURPLE('d'), RED('c'), WHITE('f'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }

    /** Turns altChar before a color or format code into the section sign that the client reads. */
    public static String translateAlternateColorCodes(char altChar, String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            if (chars[i] == altChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(chars[i + 1])) >= 0) {
                chars[i] = '\u00a7';
                chars[i + 1] = Character.toLowerCase(chars[i + 1]);
            }
        }
        return new String(chars);
    }
}
