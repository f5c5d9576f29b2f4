// Stand-in for the Bukkit API, which the server provides at run time: the stand-in configurations store any object,
// so a registered class needs nothing kept.
package org.bukkit.configuration.serialization;

public final class ConfigurationSerialization {

    private ConfigurationSerialization() {
    }

    public static void registerClass(Class<? extends ConfigurationSerializable> clazz) {
    }
}
