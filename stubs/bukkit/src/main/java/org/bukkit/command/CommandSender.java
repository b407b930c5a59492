// Bukkit API stand-in: only what this project and the console call.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
