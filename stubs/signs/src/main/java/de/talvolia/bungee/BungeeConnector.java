// Sign-plugin stand-in: only what the GUI addon calls, and the bsu command.
package de.talvolia.bungee;

import de.talvolia.PluginCore;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.entity.Player;

public final class BungeeConnector {
    /** Writes subchannel and argument as UTF strings on the player's "BungeeCord" channel, as the proxy reads them. */
    public static void sendPluginMessage(Player player, String subchannel, String argument) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeUTF(subchannel);
            out.writeUTF(argument);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        player.sendPluginMessage(PluginCore.getInstance(), "BungeeCord", bytes.toByteArray());
    }
}
