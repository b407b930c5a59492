// Sign-plugin stand-in: only what the GUI addon calls, and the bsu command.
package de.talvolia.lore;

import java.util.List;

public final class LoreLines {
    private final List<String> lines;

    public LoreLines(List<String> lines) {
        this.lines = lines;
    }

    public List<String> getLines() {
        return lines;
    }
}
