/*
 * Standalone test program that splits a hard-coded target string at its first '[' and its last
 * ']'. "inventory[hg1]" gives the type "inventory" and the content "hg1", printed as "inventory
 * hg1".
 */
package de.talvolia.gui.virtual;

public class Main {

	private static int typeCode;

	public static void main(String[] args) {
		String toeval = "inventory[hg1]";
		String type = toeval.substring(0, toeval.indexOf("["));
		switch(type) {
		case "server": {
			typeCode = ItemType.SERVER;
			break;
		}
		case "inventory": {
			typeCode = ItemType.INVENTORY;
			break;
		}
		default:
		}
		String content = toeval.substring(toeval.indexOf("[") + 1, toeval.lastIndexOf("]"));			
		System.out.println(type + " " + content);
	}
}
