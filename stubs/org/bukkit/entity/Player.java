// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	public List<String> permissions = new ArrayList<>();
	public List<String> messages = new ArrayList<>();
	public Location location;
	public boolean allowFlight;

	/**
	 * Only listed names count, ignoring Bukkit's op and default rules.
	 */
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public Location getLocation() {
		return location;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}
}
