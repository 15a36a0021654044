// Stand-in for Bukkit.
package org.bukkit;

public record Location(int x) {
}
