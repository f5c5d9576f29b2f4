// Stand-in for the Bukkit API, which the server provides at run time.
package org.bukkit;

/**
 * Bukkit's GameMode also has ADVENTURE and SPECTATOR.
 */
public enum GameMode {
    SURVIVAL,
    CREATIVE
}
