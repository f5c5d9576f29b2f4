// Stand-in for the Bukkit API, which the server provides at run time: a holder of event handlers.
package org.bukkit.event;

public interface Listener {
}
