/*
 * Handles the gui command. It opens the default layout for players who hold BSUGUI.gui and refuses
 * others with a short message.
 */
package de.talvolia.command;

import de.talvolia.gui.VirtualInventoryManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class GuiCommandExecutor implements CommandExecutor {
    @Override
    public final boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if(sender instanceof Player) {
            Player player = (Player) sender;
            if(player.hasPermission("BSUGUI.gui")) {
                VirtualInventoryManager.openDefault(player);
            } else {
                player.sendMessage("Not allwed to.");
            }
        }

        // Always returns true, so Bukkit never shows the usage text. Non-player senders, such as
        // the console, get no reply at all.
        return true;
    }
}
