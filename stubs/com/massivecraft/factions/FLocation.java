// Stand-in for Factions.
package com.massivecraft.factions;

import org.bukkit.Location;

public record FLocation(Location location) {
}
