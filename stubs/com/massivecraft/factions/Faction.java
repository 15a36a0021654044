// Stand-in for Factions.
package com.massivecraft.factions;

public record Faction(boolean isNormal) {
}
