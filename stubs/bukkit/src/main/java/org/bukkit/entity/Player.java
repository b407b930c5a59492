// Bukkit API stand-in: only what this project and the console call.
package org.bukkit.entity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.java.JavaPlugin;

public class Player implements HumanEntity, CommandSender {
    private final String name;
    private final Collection<String> permissions;
    private InventoryView view;

    public Player(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }

    /** Prints the channel and the UTF strings that a proxy reads from the message. */
    public void sendPluginMessage(JavaPlugin source, String channel, byte[] message) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
        String text = "";
        try {
            while (in.available() > 0) {
                text += " " + in.readUTF();
            }
        } catch (IOException e) {
            text += " (not UTF: " + e + ")";
        }
        sendMessage("plugin message on " + channel + ":" + text);
    }

    /** Closes the open inventory first, as a server does. */
    public InventoryView openInventory(Inventory inventory) {
        closeInventory();
        view = new InventoryView(inventory);
        return view;
    }

    /**
     * Null when nothing is open, unlike Bukkit, where a player's own inventory view is returned
     * instead.
     */
    public InventoryView getOpenInventory() {
        return view;
    }

    public void closeInventory() {
        if (view != null) {
            Inventory top = view.getTopInventory();
            view = null;
            Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this, top));
        }
    }
}
