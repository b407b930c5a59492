// Bukkit API stand-in: only what this project and the console call.
package org.bukkit.event;

public interface Listener {
}
