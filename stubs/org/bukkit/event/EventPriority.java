// Stand-in for the Bukkit API, which the server provides at run time.
package org.bukkit.event;

/**
 * Only two of Bukkit's six priorities.
 */
public enum EventPriority {
    NORMAL,
    HIGHEST
}
