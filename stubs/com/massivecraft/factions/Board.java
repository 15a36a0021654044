// Stand-in for Factions.
package com.massivecraft.factions;

import java.util.HashMap;

public class Board extends HashMap<FLocation, Faction> {

	private static final Board instance = new Board();

	public static Board getInstance() {
		return instance;
	}

	/**
	 * Unclaimed gives null, not wilderness.
	 */
	public Faction getFactionAt(FLocation location) {
		return get(location);
	}
}
