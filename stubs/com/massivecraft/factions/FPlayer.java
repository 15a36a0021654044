// Stand-in for Factions.
package com.massivecraft.factions;

public record FPlayer(Faction getFaction) {
}
