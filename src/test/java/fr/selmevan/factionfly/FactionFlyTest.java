/*
 * Builds a fake server with Factions loaded, land claimed at x 0 to 2 and a fly-permitted player
 * of the faction at x 0, then enables FactionFly. Tests move the player with walk and check the
 * flight flag and chat messages.
 */
package fr.selmevan.factionfly;

import static org.junit.Assert.*;

import com.massivecraft.factions.*;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

/** Plays the server: x 0 is own land, 1 another faction's, 2 a zone. */
public class FactionFlyTest {

	FactionFly plugin = new FactionFly();
	Player player = new Player();

	public FactionFlyTest() {
		Bukkit.server = new Bukkit();
		Bukkit.server.plugins.put("Factions", new JavaPlugin() {});
		Faction own = new Faction(true);
		for (int x = 0; x < 3; x++) {
			// x 2 gets a non-normal faction; x 3 stays unclaimed, giving null.
			Board.getInstance().put(new FLocation(new Location(x)), x == 0 ? own : new Faction(x == 1));
		}
		FPlayers.getInstance().put(player, new FPlayer(own));
		player.permissions.add("factionfly.fly");
		Bukkit.server.enablePlugin(plugin);
	}

	boolean walk(int x) {
		player.location = new Location(x);
		// Delivers the move only while a listener is registered, as the server would.
		if (Bukkit.server.listeners.containsKey(plugin)) {
			plugin.onMove(new PlayerMoveEvent(player));
		}
		return player.allowFlight;
	}

	public static void main(String[] args) {
		var test = new FactionFlyTest();
		System.out.println(List.of(test.walk(0), test.walk(3), test.player.messages));
	}

	@Test
	public void flight() {
		// Flight holds only on own land; unclaimed x 3 also disallows it.
		assertEquals(List.of(true, false, true, false, true, false),
				List.of(walk(0), walk(1), walk(0), walk(2), walk(0), walk(3)));
		player.permissions.clear();
		assertFalse(walk(0));
	}

	@Test
	public void reload() {
		String[] reload = {"reload"};
		plugin.onCommand(player, null, "", reload);
		assertEquals(List.of(), player.messages);
		player.permissions.add("factionfly.admin");
		// With an empty entered-message the first walk(0) sends nothing; after reload the config
		// default comes back.
		plugin.getConfig().put("entered-message", "");
		walk(0);
		plugin.onCommand(player, null, "", reload);
		walk(1);
		walk(0);
		assertEquals(List.of("§cPlugin reloaded !", "§cFlight disabled.", "§aYou can fly on your land."), player.messages);
		// Without Factions, enabling must leave no listener.
		Bukkit.server.plugins.clear();
		Bukkit.server.enablePlugin(plugin);
		assertTrue(Bukkit.server.listeners.isEmpty());
	}
}
