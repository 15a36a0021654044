// Stand-in for Factions.
package com.massivecraft.factions;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class FPlayers extends HashMap<Player, FPlayer> {

	private static final FPlayers instance = new FPlayers();

	public static FPlayers getInstance() {
		return instance;
	}

	public FPlayer getByPlayer(Player player) {
		// A player never added to this map gives null here, while Factions creates a new record
		// for them.
		return get(player);
	}
}
