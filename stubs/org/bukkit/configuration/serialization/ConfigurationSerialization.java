// Stand-in for the Bukkit API, which the server provides at run time: keeps the classes that configurations may hold.
package org.bukkit.configuration.serialization;

import java.util.HashSet;
import java.util.Set;

public final class ConfigurationSerialization {
    private static final Set<Class<? extends ConfigurationSerializable>> CLASSES = new HashSet<>();

    private ConfigurationSerialization() {
    }

    public static void registerClass(Class<? extends ConfigurationSerializable> clazz) {
        CLASSES.add(clazz);
    }
}
