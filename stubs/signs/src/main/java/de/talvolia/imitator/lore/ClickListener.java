// Sign-plugin stand-in: only what the GUI addon calls, and the bsu command.
package de.talvolia.imitator.lore;

import de.talvolia.lore.LoreLines;

public interface ClickListener {
    void onClick(LoreLines lines);
}
