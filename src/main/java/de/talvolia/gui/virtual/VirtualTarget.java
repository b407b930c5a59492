/*
 * Parses a click target written as type[value] into a numeric ItemType code and the value text;
 * for example, "server[lobby]" gives SERVER and "lobby". It also carries a config-gated method
 * that prints three fixed placeholder strings.
 */
package de.talvolia.gui.virtual;

import de.talvolia.PluginCore;

public class VirtualTarget {
	private int type;
	private String value;

	private static String USER_PLACEHOLDER = "%%__USER__%%";
	private static String RESOURCE_PLACEHOLDER = "%%__RESOURCE__%%";
	private static String NONCE_PLACEHOLDER = "%%__NONCE__%%";

	/**
	 * Leaves type at 0 and value null.
	 */
	public VirtualTarget() {
	
	}
	
	public VirtualTarget(String targetString) {
		// The type is everything before the first '['. A string with no '[' makes indexOf return
		// -1, and substring then throws StringIndexOutOfBoundsException.
		String type = targetString.substring(0, targetString.indexOf("["));
		
		switch(type) {
		case "server":
			this.type = ItemType.SERVER;
			break;
		case "inventory":
			this.type = ItemType.INVENTORY;
			break;
		case "imitator":
			this.type = ItemType.IMITATOR;
			break;
		// An unknown type keeps the field at its default of 0.
		default:
		}

		// The value spans from the first '[' to the last ']', so "inventory[a[b]]" gives "a[b]".
		this.value = targetString.substring(targetString.indexOf("[") + 1, targetString.lastIndexOf("]"));
	}

	public final int getType() {
		return type;
	}

	private void setType(int type) {
		this.type = type;
	}

	public final String getValue() {
		return value;
	}

	private void setValue(String value) {
		this.value = value;
	}

	public static void printDebugBanner() {
		// Prints only when the config key xyz is true; a missing key reads as false.
		if(PluginCore.getInstance().getConfig().getBoolean("xyz")) {
			System.out.println("_-_ ADVPROC _-_");
			System.out.println(USER_PLACEHOLDER);
			System.out.println(RESOURCE_PLACEHOLDER);
			System.out.println(NONCE_PLACEHOLDER);
		}
	}
}
