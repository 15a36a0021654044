// Stand-in for Bukkit.
package org.bukkit;

public class ChatColor {

	/**
	 * Swaps every code char, even before non-codes, unlike Bukkit.
	 */
	public static String translateAlternateColorCodes(char code, String text) {
		return text.replace(code, '§');
	}
}
