// Sign-plugin stand-in: only what the GUI addon calls, and the bsu command.
package de.talvolia.imitator.lore;

import de.talvolia.imitation.imitator.ClickAction;
import de.talvolia.lore.LoreLines;
import de.talvolia.lore.data.LoreData;

import java.util.ArrayList;
import java.util.List;

public class Imitator extends ClickAction {
    private final LoreData data;
    private ClickListener clickListener;

    /** sign: where it stands; this stand-in has no world, so it is unused. */
    public Imitator(Object sign, LoreData data, String server) {
        super("lore", server);
        this.data = data;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** Each lore line with %status% filled in, in a new list each time. */
    @Override
    public void update(String status) {
        List<String> lines = new ArrayList<>();
        for (String line : data.getLore()) {
            lines.add(line.replace("%status%", status));
        }
        if (clickListener != null) {
            clickListener.onClick(new LoreLines(lines));
        }
    }
}
