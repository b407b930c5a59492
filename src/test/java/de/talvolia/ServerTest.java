package de.talvolia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;

/**
 * Starts the stand-in server as the console does: the plugin and the sign-plugin stand-in are
 * loaded from their plugin.yml. Keeps what is printed.
 */
abstract class ServerTest {
    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    static {
        System.setOut(new PrintStream(out, true));
    }

    /** files: pairs of a path below the plugins folder and its text, written before the start. */
    static Server start(File plugins, boolean withSignPlugin, String... files) throws Exception {
        for (int i = 0; i < files.length; i += 2) {
            File file = new File(plugins, files[i]);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), files[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        URL addon = Core.class.getProtectionDomain().getCodeSource().getLocation();
        URL signs = PluginCore.class.getProtectionDomain().getCodeSource().getLocation();
        return withSignPlugin ? new Server(plugins, addon, signs) : new Server(plugins, addon);
    }

    /** What was printed since the last call. */
    static String printed() {
        String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
        out.reset();
        return text;
    }

    static String run(Server server, String... lines) {
        for (String line : lines) {
            server.command(line);
        }
        return printed();
    }
}
