/*
 * Checks how start-up ends in three setups (a fresh plugins folder, no sign plugin, two layouts
 * marked main) and runs the bare Main entry point. Each server test writes its files before
 * starting, then asserts on the printed log, which printed() clears on each read, and on whether
 * GuiAddon ended up enabled.
 */
package de.talvolia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.talvolia.gui.virtual.Main;
import de.talvolia.gui.virtual.VirtualTarget;

import java.io.File;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EnableTest extends ServerTest {
    /**
     * One main layout with a single server-target item; two copies of it trigger the duplicate
     * check.
     */
    private static final String MAIN = "main: true\nitems: {lobby: {name: Lobby, position: 1, item: stone, target: 'server[lobby]'}}";

    /**
     * An instance field, so each test method gets a fresh folder and no config from another test
     * leaks in.
     */
    @TempDir
    File plugins;

    @Test
    void firstRunCreatesConfigAndGuiFolderThenWantsAMainLayout() throws Exception {
        Server server = start(plugins, true);
        // (?s) lets .* cross line breaks, so the pattern fixes only the order of these messages,
        // not what lies between them.
        assertTrue(printed().matches("(?s).*config.yml not found, creating!.*Enabling BSU - GUI Addon.*Hooking into BungeeSignsUltimate.*Done!"
                + ".*Creating folder gui.*No inventory with main:true found, one required!.*"));
        assertTrue(new File(plugins, "GuiAddon/config.yml").isFile());
        assertFalse(server.getPluginManager().isPluginEnabled("GuiAddon"));
        // the sign plugin's default config has no xyz: the banner stays silent
        VirtualTarget.printDebugBanner();
        assertEquals("", printed());
    }

    @Test
    void missingSignPluginDisablesThePlugin() throws Exception {
        Server server = start(plugins, false, "GuiAddon/gui/main.yml", MAIN);
        assertTrue(printed().contains("Could not find BungeeSignsUltimate! Deactivating plugin!"));
        assertFalse(server.getPluginManager().isPluginEnabled("GuiAddon"));
    }

    @Test
    void twoMainLayoutsDisableThePlugin() throws Exception {
        Server server = start(plugins, true, "GuiAddon/gui/a.yml", MAIN, "GuiAddon/gui/b.yml", MAIN);
        assertTrue(printed().contains("Found two inventories with main:true, only one allowed!"));
        assertFalse(server.getPluginManager().isPluginEnabled("GuiAddon"));
    }

    @Test
    void mainPrintsTheParsedSample() {
        Main.main(new String[0]);
        assertEquals("inventory hg1\n", printed());
    }
}
