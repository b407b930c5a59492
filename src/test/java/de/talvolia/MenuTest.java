/*
 * Drives a running plugin through one shared server. Before any test it writes a GuiAddon config
 * with debug on, a sign-plugin config with xyz and a default layout, and a main layout mixing
 * working items with unknown materials, odd targets and a missing layout. It also writes a shop
 * layout, an unparsable file and a file with no items, then joins Steve with BSUGUI.gui and Alex
 * with nothing. The server, players and open views persist across tests, so the tests that inspect
 * Steve's view first run gui to reset it.
 */
package de.talvolia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.talvolia.gui.virtual.VirtualTarget;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MenuTest extends ServerTest {
    @TempDir
    static File plugins;
    static Server server;
    static String startup;

    @BeforeAll
    static void startWithLayouts() throws Exception {
        // Item a names no Material, b has a non-numeric data part, and c names the known BOOK but
        // a target without brackets, yet all three are expected to fail to load.
        server = start(plugins, true, "GuiAddon/config.yml", "debug: true",
                "BungeeSignsUltimate/config.yml", "xyz: true\nlayouts: {default: {title: T, lore: ['&7%status%', players]}}",
                "GuiAddon/gui/main.yml", "main: true\ninventory-title: '&6Main'\nitems:\n"
                        + "  lobby: {name: '&aLobby', position: 10, item: 'wool:5', item-amount: 2, target: 'server[lobby]', lore: ['&7Join']}\n"
                        + "  shop: {name: Shop, position: 12, item: chest, target: 'inventory[shop]'}\n"
                        + "  sky: {name: '&bSky %status%', position: 14, item: compass, target: 'imitator[sky]', layout: default}\n"
                        + "  other: {name: Other, position: 16, item: bed, target: 'imitator[sky]', layout: nosuch}\n"
                        + "  nowhere: {name: Nowhere, position: 20, item: paper, target: 'inventory[nosuch]'}\n"
                        + "  a: {name: X, position: 30, item: nosuchthing, target: 'server[x]'}\n"
                        + "  b: {name: X, position: 31, item: 'wool:red', target: 'server[x]'}\n"
                        + "  c: {name: X, position: 32, item: book, target: server}",
                "GuiAddon/gui/shop.yml", "inventory-title: '&eShop'\nitems: {back: {name: Back, position: 0, item: stone, target: 'inventory[main]'}}",
                "GuiAddon/gui/broken.yml", "items: [unclosed", "GuiAddon/gui/empty.yml", "inventory-title: Empty");
        // Saved before run(), which calls printed() and so clears the buffer.
        startup = printed();
        // The words after a name become that player's permissions, so only Steve holds BSUGUI.gui.
        run(server, "join Steve BSUGUI.gui", "join Alex");
    }

    /**
     * After a close the view is null, so calling this then throws a NullPointerException.
     */
    static Inventory open(String player) {
        return server.getPlayer(player).getOpenInventory().getTopInventory();
    }

    @Test
    void loadsEveryLayoutAndSkipsOnlyBadEntries() {
        // Each bad entry logs its own error while the rest still load, including the layout with
        // no items.
        for (String line : new String[] {"Hooking into BungeeSignsUltimate..", "Could not load gui File: broken.yml:", "Could not load item 'nosuchthing':",
                "Could not load item 'wool:red':", "Could not load item 'book':", "Inserting Imitator for lore - sky",
                "addVirtualInventory(&6Main)", "addVirtualInventory(&eShop)", "addVirtualInventory(Empty)"}) {
            assertTrue(startup.contains(line), line);
        }
        // The server catches exceptions from onEnable and prints this line, so its absence shows
        // enabling did not throw.
        assertFalse(startup.contains("Error occurred while enabling"), startup);
        assertTrue(server.getPluginManager().isPluginEnabled("GuiAddon"));
    }

    @Test
    void guiOpensTheMainLayoutOnlyWithThePermission() {
        run(server, "run Steve gui");
        Inventory inventory = open("Steve");
        // The title's &6 arrives translated to §6, while the lore checked below keeps &7 as
        // written.
        assertEquals("§6Main", inventory.getTitle());
        // Six rows of nine, though no item sits past slot 32.
        assertEquals(54, inventory.getSize());
        ItemStack lobby = inventory.getItem(10);
        assertEquals(Material.WOOL, lobby.getType());
        assertEquals(2, lobby.getAmount());
        // 'wool:5' gives data value 5 as durability, and item-amount 2 the stack size.
        assertEquals(5, lobby.getDurability());
        assertEquals("§aLobby", lobby.getItemMeta().getDisplayName());
        assertEquals(Arrays.asList("&7Join"), lobby.getItemMeta().getLore());
        // The three items that failed to load leave their slots empty.
        assertNull(inventory.getItem(30));
        assertNull(inventory.getItem(31));
        assertNull(inventory.getItem(32));
        // Alex lacks BSUGUI.gui and is refused with a message.
        assertEquals("[to Alex] Not allwed to.\n", run(server, "run Alex gui"));
        // The console gets no output at all.
        assertEquals("", run(server, "run console gui"));
    }

    @Test
    void clicksAreCancelledAndFollowTheirTarget() {
        run(server, "run Steve gui");
        // A plugin message prints as its channel, then each UTF string: Connect and the name from
        // server[lobby].
        assertEquals("[to Steve] plugin message on BungeeCord: Connect lobby\nclick cancelled: true\n", run(server, "click Steve 10"));
        // An imitator target also connects to the name in its brackets.
        assertEquals("[to Steve] plugin message on BungeeCord: Connect sky\nclick cancelled: true\n", run(server, "click Steve 14"));
        // 55 is a slot of Steve's own inventory
        assertEquals("click cancelled: true\nclick cancelled: true\nclick cancelled: true\n", run(server, "click Steve 0", "click Steve 20", "click Steve 55"));
        // None of these clicks, including slot 20 pointing at a layout that does not exist,
        // changed the open layout.
        assertEquals("§6Main", open("Steve").getTitle());
        run(server, "click Steve 12");
        // inventory[shop] opens shop.yml; its back item at slot 0 targets inventory[main] and
        // returns to the main layout.
        assertEquals("§eShop", open("Steve").getTitle());
        run(server, "click Steve 0");
        assertEquals("§6Main", open("Steve").getTitle());
        // Alex has no plugin inventory open, so his click is left alone.
        assertEquals("click cancelled: false\n", run(server, "click Alex 0"));
    }

    @Test
    void imitatorUpdatesReachOpenViewers() {
        // The console's bsu command gives sky the status 'Online now'; %status% in the name and in
        // the default layout's first lore line are both replaced.
        run(server, "run Steve gui", "run console bsu sky Online now");
        assertEquals("§bSky Online now", open("Steve").getItem(14).getItemMeta().getDisplayName());
        assertEquals(Arrays.asList("&7Online now", "players"), open("Steve").getItem(14).getItemMeta().getLore());
        // no such layout in the sign plugin: no lines, the item keeps its name
        assertEquals("Other", open("Steve").getItem(16).getItemMeta().getDisplayName());
    }

    @Test
    void closedInventoryGetsNoLaterUpdate() {
        run(server, "run Steve gui", "run console bsu sky Before");
        // Keeps the inventory object itself, so a later update would still show in it.
        Inventory closed = open("Steve");
        run(server, "close Steve", "run console bsu sky After");
        assertEquals("§bSky Before", closed.getItem(14).getItemMeta().getDisplayName());
        // With no view open, Steve's click is no longer cancelled.
        assertEquals("click cancelled: false\n", run(server, "click Steve 10"));
    }

    @Test
    void debugBannerPrintsWithXyz() {
        // With xyz: true in the sign plugin's config the banner prints its four lines, where
        // EnableTest's default config prints nothing.
        VirtualTarget.printDebugBanner();
        assertEquals("_-_ ADVPROC _-_\n%%__USER__%%\n%%__RESOURCE__%%\n%%__NONCE__%%\n", printed());
    }
}
