// Sign-plugin stand-in: only what the GUI addon calls, and the bsu command.
package de.talvolia.lore.data;

import java.util.List;

public final class LoreData {
    private final String title;
    private final List<String> lore;

    public LoreData(String title, List<String> lore) {
        this.title = title;
        this.lore = lore;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getLore() {
        return lore;
    }
}
