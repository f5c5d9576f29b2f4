// Stand-in for the Bukkit API, which the server provides at run time; StandInServer implements it here.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();
}
