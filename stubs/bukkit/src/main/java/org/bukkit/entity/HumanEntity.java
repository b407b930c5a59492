// Bukkit API stand-in: only what this project and the console call.
package org.bukkit.entity;

public interface HumanEntity {
}
