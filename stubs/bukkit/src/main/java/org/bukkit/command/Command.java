// Bukkit API stand-in: only what this project and the console call.
package org.bukkit.command;

public abstract class Command {
}
