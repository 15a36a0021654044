/*
 * Grants flight to permitted players while they stand on land claimed by their own faction, and
 * removes it when they move elsewhere, sending configurable messages on each change. Each move
 * looks up the faction owning the current chunk and compares it with the player's faction. The
 * entered list records who got flight here, so flags and messages change once per transition, not
 * on every move.
 */
package fr.selmevan.factionfly;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FLocation;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class FactionFly extends JavaPlugin implements Listener {

	/**
	 * Players whose flight this plugin turned on; flight is only taken back from players in this
	 * list.
	 */
	List<Player> entered = new ArrayList<Player>();

	@Override
	public void onEnable() {
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		// The Board and FPlayers lookups in onMove need Factions, so without it the plugin
		// disables itself before registering the listener.
		if (Bukkit.getPluginManager().getPlugin("Factions") == null) {
			this.getLogger().log(Level.SEVERE, "Plugin factions not found! Disabling the plugin.");
			Bukkit.getPluginManager().disablePlugin(this);
			return;
		} else {
			Bukkit.getPluginManager().registerEvents(this, this);
		}
	}

	@Override
	public void onDisable() {

	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		FPlayer fp = FPlayers.getInstance().getByPlayer(p);
		Faction f = Board.getInstance().getFactionAt(new FLocation(p.getLocation()));
		if (p.hasPermission("factionfly.fly")) {
			// no claim or a non-player faction (wilderness, zones): take flight away
			if (f == null || !f.isNormal()) {
				if (entered.contains(p)) {
					p.setAllowFlight(false);
					entered.remove(p);
					sendLeftMessage(p);
				}
			} else {
				// Standing on another player faction's claim falls to the else branch and revokes
				// flight only if it was granted.
				if (fp.getFaction() == f) {
					// in fac
					if (!entered.contains(p)) {
						p.setAllowFlight(true);
						sendEnterMessage(p);
						entered.add(p);
					}
				} else {
					if (entered.contains(p)) {
						p.setAllowFlight(false);
						sendLeftMessage(p);
						entered.remove(p);
					}
				}
			}
		}
	}

	public void sendEnterMessage(Player p) {
		// ENTERED FACTION
		if (!(getConfig().getString("entered-message") == null)) {
			if (!(getConfig().getString("entered-message").isEmpty())) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("entered-message")));
			}
		}
	}

	public void sendLeftMessage(Player p) {
		// LEFT FACTION
		if (!(getConfig().getString("left-message") == null)) {
			if (!(getConfig().getString("left-message").isEmpty())) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("left-message")));
			}
		}
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender.hasPermission("factionfly.admin")) {
			if (args.length == 0) {
				sender.sendMessage("§cUsage: /factionfly reload");
			} else if (args[0].equalsIgnoreCase("reload")) {
				reloadConfig();
				// Disabling and enabling runs onEnable again, re-registering the listener.
				Bukkit.getPluginManager().disablePlugin(this);
				Bukkit.getPluginManager().enablePlugin(this);
				sender.sendMessage("§cPlugin reloaded !");
			} else {
				sender.sendMessage("§cUsage: /factionfly reload");
			}
		}
		// Returning true means senders without the admin permission get no reply at all.
		return true;
	}
}
