// Sign-plugin stand-in: only what the GUI addon calls, and the bsu command.
package de.talvolia.imitation;

import de.talvolia.imitation.imitator.ClickAction;

import java.util.ArrayList;
import java.util.List;

public final class ImitatorManager {
    private final List<ClickAction> imitators = new ArrayList<>();

    public void addImitator(ClickAction imitator) {
        imitators.add(imitator);
    }

    public void update(String server, String status) {
        for (ClickAction imitator : imitators) {
            if (imitator.getTarget().getName().equals(server)) {
                imitator.update(status);
            }
        }
    }
}
