// Bukkit API stand-in: only what this project and the console call.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {
    public InvalidConfigurationException(Throwable cause) {
        super(cause);
    }
}
