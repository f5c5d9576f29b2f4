// Stand-in for the Bukkit API, which the server provides at run time: a metadata value that a plug-in sets.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

public class FixedMetadataValue {

    /**
     * Discards both, unlike Bukkit's.
     */
    public FixedMetadataValue(JavaPlugin owningPlugin, Object value) {
    }
}
