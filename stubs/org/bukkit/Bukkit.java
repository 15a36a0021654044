// Stand-in for Bukkit.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	public static Bukkit server;
	public Map<String, JavaPlugin> plugins = new HashMap<>();
	public Map<JavaPlugin, Listener> listeners = new HashMap<>();

	public static Bukkit getPluginManager() {
		return server;
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void enablePlugin(JavaPlugin plugin) {
		plugin.onEnable();
	}

	/**
	 * Unlike Bukkit, never calls onDisable here.
	 */
	public void disablePlugin(JavaPlugin plugin) {
		listeners.remove(plugin);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.put(plugin, listener);
	}
}
