// Stand-in for a Minecraft server, which hosts the plug-in at run time. It does a server's part in loading a plug-in
// and no more: it reads plugin.yml, creates the main class, sets it up and enables it, and disables it when enabling
// fails. There is no world, no player and no game here.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer implements Server, PluginManager {
    private static final Logger LOGGER = Logger.getLogger("Minecraft");
    private final List<Listener> listeners = new ArrayList<>();
    private String pluginName;

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        server.enablePlugin(server.loadPlugin());
    }

    public JavaPlugin loadPlugin() throws Exception {
        Map<String, Object> description;
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        pluginName = (String) description.get("name");
        JavaPlugin plugin = Class.forName((String) description.get("main")).asSubclass(JavaPlugin.class)
                .getDeclaredConstructor().newInstance();
        plugin.init(this, new File("plugins", pluginName), Logger.getLogger(pluginName), description);
        return plugin;
    }

    public void enablePlugin(JavaPlugin plugin) {
        LOGGER.info("Enabling " + pluginName);
        try {
            plugin.onEnable();
        } catch (Throwable ex) {
            LOGGER.log(Level.SEVERE, "Error occurred while enabling " + pluginName, ex);
            LOGGER.info("Disabling " + pluginName);
            plugin.onDisable();
            listeners.clear();
        }
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }
}
