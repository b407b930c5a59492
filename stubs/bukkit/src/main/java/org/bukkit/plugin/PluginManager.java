// Bukkit API stand-in: only what this project and the console call.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class PluginManager {
    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final List<Object[]> handlers = new ArrayList<>();

    /** Reads each jar's plugin.yml, loads all jars through one class loader, then enables each plugin after those it depends on. */
    public void loadPlugins(Server server, File folder, URL[] jars) throws Exception {
        ClassLoader shared = new URLClassLoader(jars, getClass().getClassLoader());
        for (URL jar : jars) {
            ClassLoader own = new URLClassLoader(new URL[] {jar}, null);
            YamlConfiguration description = new YamlConfiguration();
            description.load(new InputStreamReader(own.getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8));
            JavaPlugin plugin = (JavaPlugin) shared.loadClass(description.getString("main")).newInstance();
            plugin.init(server, description, own, new File(folder, description.getString("name")));
            plugins.put(plugin.getName(), plugin);
        }
        Set<JavaPlugin> started = new HashSet<>();
        for (JavaPlugin plugin : plugins.values()) {
            enablePlugin(plugin, started);
        }
    }

    /** Sets the plugin enabled, then calls onEnable; an exception from it is printed. */
    private void enablePlugin(JavaPlugin plugin, Set<JavaPlugin> started) {
        if (!started.add(plugin)) {
            return;
        }
        List<String> before = plugin.getDescription().getStringList("depend");
        before.addAll(plugin.getDescription().getStringList("softdepend"));
        // A dependency that is not loaded is passed over and the plugin still enables, whereas
        // Bukkit refuses to load a plugin whose hard dependency is absent.
        for (String name : before) {
            if (plugins.containsKey(name)) {
                enablePlugin(plugins.get(name), started);
            }
        }
        System.out.println("Enabling " + plugin.getName());
        try {
            plugin.setEnabled(true);
        } catch (Throwable t) {
            System.out.println("Error occurred while enabling " + plugin.getName());
            t.printStackTrace(System.out);
        }
    }

    public Collection<JavaPlugin> getPlugins() {
        return plugins.values();
    }

    public boolean isPluginEnabled(String name) {
        return plugins.containsKey(name) && plugins.get(name).isEnabled();
    }

    /**
     * Only clears the enabled flag; the plugin's handlers stay registered but callEvent skips
     * them, where Bukkit also unregisters its listeners.
     */
    public void disablePlugin(JavaPlugin plugin) {
        plugin.setEnabled(false);
    }

    /** Finds the listener's @EventHandler methods, private and static ones too. */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                method.setAccessible(true);
                handlers.add(new Object[] {plugin, listener, method});
            }
        }
    }

    /** Hands the event to each handler of an enabled plugin that takes its type. */
    public void callEvent(Object event) {
        for (Object[] handler : new ArrayList<>(handlers)) {
            Method method = (Method) handler[2];
            if (((JavaPlugin) handler[0]).isEnabled() && method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler[1], event);
                } catch (Exception e) {
                    System.out.println("Could not pass event " + event.getClass().getSimpleName() + " to " + ((JavaPlugin) handler[0]).getName());
                    e.printStackTrace(System.out);
                }
            }
        }
    }
}
