/*
 * Forwards imitators to a shared imitator manager taken from PluginCore. The constructor must run
 * once, as Core.onEnable does, before insertImitator is called, because the manager is kept in a
 * static field that starts null.
 */
package de.talvolia;

import de.talvolia.imitation.ImitatorManager;
import de.talvolia.imitation.imitator.ClickAction;

public final class ImitatorInserter {
    private static ImitatorManager imitatorManager;

    public ImitatorInserter() {
        ImitatorInserter.imitatorManager = PluginCore.getInstance().getImitatorManager();
    }

    public static void insertImitator(final ClickAction imitator) {
        ConsoleMessages.logWarning("Inserting Imitator for " + imitator.getName() + " - " + imitator.getTarget().getName());
        ImitatorInserter.imitatorManager.addImitator(imitator);
    }
}
