// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Scanner;
import java.util.logging.Logger;

public abstract class JavaPlugin {

	private final Config config = new Config();

	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	 * Writes nothing, unlike Bukkit.
	 */
	public void saveDefaultConfig() {
	}

	/**
	 * Only clears; Bukkit rereads the file with jar defaults.
	 */
	public void reloadConfig() {
		config.clear();
	}

	public Logger getLogger() {
		return Logger.getGlobal();
	}

	public Config getConfig() {
		return config;
	}

	public static class Config extends HashMap<String, String> {

		public Config options() {
			return this;
		}

		public void copyDefaults(boolean copy) {
			new Scanner(getClass().getResourceAsStream("/config.yml")).findAll("(\\S+): '(.*)'")
					.forEach(m -> putIfAbsent(m.group(1), m.group(2)));
		}

		public String getString(String path) {
			return get(path);
		}
	}
}
