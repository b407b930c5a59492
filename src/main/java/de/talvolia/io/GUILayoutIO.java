/*
 * Reads each YAML file in the plugin's gui folder into a VirtualInventory named after the file and
 * registers it with VirtualInventoryManager. Each entry under items becomes a VirtualItem keyed by
 * its slot. An entry whose target type is IMITATOR also gets an Imitator, whose LoreItemUpdater
 * click listener later rewrites that item. Exactly one layout must set main:true, and mainFound
 * tracks this across the loop; a second main layout or none at all disables the plugin.
 */
package de.talvolia.io;

import de.talvolia.Core;
import de.talvolia.ImitatorInserter;
import de.talvolia.PluginCore;
import de.talvolia.ConsoleMessages;
import de.talvolia.imitator.lore.Imitator;
import de.talvolia.lore.data.LoreData;
import de.talvolia.gui.VirtualInventoryManager;
import de.talvolia.gui.virtual.ItemType;
import de.talvolia.gui.virtual.VirtualInventory;
import de.talvolia.gui.virtual.VirtualItem;
import de.talvolia.gui.virtual.VirtualTarget;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

public class GUILayoutIO {

    private Core plugin;
    private boolean mainFound = false;

    public GUILayoutIO(Core plugin) {
        this.plugin = plugin;
    }

    public final void loadLayouts() {
        // Reset so that a repeated load does not see the main flag from an earlier run.
        mainFound = false;
        File dataFolder = plugin.getDataFolder();
        File guiFolder = new File(dataFolder, "gui");
        ensureFolder(guiFolder);

        for (File layoutFile : guiFolder.listFiles()) {

            YamlConfiguration layoutConfig = new YamlConfiguration();
            try {
                layoutConfig.load(layoutFile);
            } catch (IOException | InvalidConfigurationException e) {
                ConsoleMessages.logMessage("Could not load gui File: " + layoutFile.getName() + ":");
                e.printStackTrace();
                // Only this file is skipped; no inventory is registered for it.
                continue;
            }
            String inventoryTitle = layoutConfig.getString("inventory-title");
            boolean main = layoutConfig.getBoolean("main");
            // The return leaves inventories from files read earlier still registered.
            if (main && mainFound) {
                ConsoleMessages.logError("Found two inventories with main:true, only one allowed!");
                Bukkit.getPluginManager().disablePlugin(Core.getInstance());
                return;
            }
            if (main) {
                mainFound = true;
            }
            // The inventory name is the file name up to its last dot, so shop.yml gives shop; a
            // name without a dot makes lastIndexOf return -1 and substring throw.
            VirtualInventory virtualInventory = new VirtualInventory(layoutFile.getName().substring(0, layoutFile.getName().lastIndexOf(".")), inventoryTitle, new HashMap<>());
            ConfigurationSection itemsSection = layoutConfig.getConfigurationSection("items");
            // A layout without an items section is an empty menu.
            if (itemsSection == null) {
                itemsSection = new YamlConfiguration();
            }
            Map<Integer, VirtualItem> items = new HashMap<>();
            for (String itemKey : itemsSection.getKeys(false)) {
                String name = itemsSection.getString(itemKey + ".name");
                // A missing position reads as 0, so such items land in slot 0.
                int slot = itemsSection.getInt(itemKey + ".position");
                String itemStr = itemsSection.getString(itemKey + ".item");
                int amount = itemsSection.getInt(itemKey + ".item-amount");
                String targetStr = itemsSection.getString(itemKey + ".target");
                String layout = itemsSection.getString(itemKey + ".layout");
                List<String> lore = itemsSection.getStringList(itemKey + ".lore");
                VirtualItem item;
                // A failure while parsing the target or building the stack drops only this item.
                try {
                    VirtualTarget target = new VirtualTarget(targetStr);
                    ItemStack itemStack = createItemStack(itemStr , amount);
                    item = new VirtualItem(name, lore, target, itemStack);
                } catch (Exception e) {
                    ConsoleMessages.logError("Could not load item '" + itemStr + "':");
                    e.printStackTrace();
                    continue;
                }
                // Imitator items keep their name and lore updated through a click listener
                if (item.getTarget().getType() == ItemType.IMITATOR) {
                    String loreId = item.getTarget().getValue();
                    LoreData data = PluginCore.getInstance().getLayoutManager().getLayout(layout);
                    Imitator imitator;
                    if (data != null) {
                        List<String> loreList = data.getLore();
                        loreList.add(0, item.getName());
                        LoreData layoutData = new LoreData(data.getTitle(), loreList);

                        imitator = new Imitator(null, layoutData, loreId);
                    } else {
                        // With no matching layout, the imitator starts with an empty title and
                        // lore.
                        imitator = new Imitator(null, new LoreData("", new ArrayList<>()) ,loreId);
                    }
                    imitator.setClickListener(new LoreItemUpdater(this, item, virtualInventory));
                    ImitatorInserter.insertImitator(imitator);
                }
                item.setLayout(layout);
                item.setSlot(slot);
                // Two items with the same slot collide here, and the later key replaces the
                // earlier.
                items.put(slot, item);
            }
            virtualInventory.setItems(items);
            // Only the main inventory is flagged open.
            virtualInventory.setOpen(main);
            VirtualInventoryManager.registerInventory(virtualInventory);
        }
        // An empty gui folder also ends here and disables the plugin.
        if (!mainFound) {
            ConsoleMessages.logError("No inventory with main:true found, one required!");
            Bukkit.getPluginManager().disablePlugin(Core.getInstance());
            return;
        }
    }

    /**
     * For stone:3 the split gives material stone and damage value 3; a non-numeric second part
     * throws NumberFormatException, which the caller's item catch handles, and text after a second
     * colon is ignored.
     */
    private static ItemStack createItemStack(String itemStr, int amount) {
        String[] data = itemStr.split(":");
        if (data.length > 1) {
            return new ItemStack(Material.matchMaterial(data[0]), amount, Short.valueOf(data[1]));
        } else {
            return new ItemStack(Material.matchMaterial(itemStr), amount);
        }
    }

    private static void ensureFolder(File folder) {
        if (!folder.exists()) {
            // mkdir creates only this folder, not missing parents, and the message below is logged
            // whatever mkdir returns.
            folder.mkdir();
            ConsoleMessages.logMessage("Creating folder " + folder.getName());
        }
    }
}
