// Stand-in for the Bukkit API, which the server provides at run time: an object stored in a configuration as a map.
package org.bukkit.configuration.serialization;

import java.util.Map;

public interface ConfigurationSerializable {
    Map<String, Object> serialize();
}
