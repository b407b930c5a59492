// Sign-plugin stand-in: only what the GUI addon calls, and the bsu command.
package de.talvolia.imitation.imitator;

/** Something that stands for a server and is rendered from that server's status. */
public abstract class ClickAction {
    private final String name;
    private final Target target;

    protected ClickAction(String name, String server) {
        this.name = name;
        this.target = new Target(server);
    }

    public String getName() {
        return name;
    }

    public Target getTarget() {
        return target;
    }

    public abstract void update(String status);

    public static final class Target {
        private final String name;

        Target(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
