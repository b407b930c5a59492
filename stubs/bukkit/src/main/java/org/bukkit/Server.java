// Stand-in for a game server, not a rebuilt one: it loads the jars in plugins/ and reads console
// lines (see README) that join players, run commands, click, close and show inventories.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console = message -> System.out.println(message);
    private final Map<String, Player> players = new HashMap<>();

    /**
     * Each new server replaces the one Bukkit's static calls reach; Bukkit itself refuses to set
     * its server a second time.
     */
    public Server(File pluginFolder, URL... jars) throws Exception {
        Bukkit.server = this;
        pluginManager.loadPlugins(this, pluginFolder, jars);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    /**
     * Needs the exact name and throws for one who never joined, unlike Bukkit, which gives null
     * when no online player matches.
     */
    public Player getPlayer(String name) {
        if (!players.containsKey(name)) {
            throw new IllegalArgumentException("No player " + name + " has joined");
        }
        return players.get(name);
    }

    public void command(String line) {
        String[] words = line.trim().split(" +");
        if (words[0].equals("join")) {
            players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
        } else if (words[0].equals("run")) {
            CommandSender sender = words[1].equals("console") ? console : getPlayer(words[1]);
            for (JavaPlugin plugin : pluginManager.getPlugins()) {
                PluginCommand command = plugin.getCommand(words[2]);
                // A disabled plugin's command is skipped, ending in "Unknown command", where
                // Bukkit fails with a CommandException; no command permission is tested before the
                // executor runs.
                if (command != null && plugin.isEnabled()) {
                    command.execute(sender, words[2], Arrays.copyOfRange(words, 3, words.length));
                    return;
                }
            }
            System.out.println("Unknown command: " + words[2]);
        } else if (words[0].equals("click")) {
            InventoryClickEvent click = new InventoryClickEvent(getPlayer(words[1]), Integer.parseInt(words[2]));
            pluginManager.callEvent(click);
            System.out.println("click cancelled: " + click.isCancelled());
        } else if (words[0].equals("close")) {
            getPlayer(words[1]).closeInventory();
        } else if (words[0].equals("show")) {
            Inventory inventory = getPlayer(words[1]).getOpenInventory().getTopInventory();
            System.out.println(inventory.getTitle() + " (" + inventory.getSize() + " slots)");
            for (int slot = 0; slot < inventory.getSize(); slot++) {
                ItemStack item = inventory.getItem(slot);
                if (item != null) {
                    System.out.println(slot + ": " + item.getType() + " x" + item.getAmount() + " data " + item.getDurability()
                            + " name " + item.getItemMeta().getDisplayName() + " lore " + item.getItemMeta().getLore());
                }
            }
        } else {
            System.out.println("Unknown console command: " + words[0]);
        }
    }

    /** Starts on the jars in ./plugins and reads standard input until "stop" or its end. */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        File folder = new File("plugins");
        folder.mkdirs();
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".jar"));
        URL[] jars = new URL[files.length];
        for (int i = 0; i < files.length; i++) {
            jars[i] = files[i].toURI().toURL();
        }
        Server server = new Server(folder, jars);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                server.command(line);
            } catch (Exception e) {
                System.out.println("Error: " + e);
            }
        }
        for (JavaPlugin plugin : server.getPluginManager().getPlugins()) {
            server.getPluginManager().disablePlugin(plugin);
        }
    }
}
