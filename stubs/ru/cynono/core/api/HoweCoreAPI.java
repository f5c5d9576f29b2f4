// Stand-in for the core plug-in's API, which that plug-in provides at run time: the vanish check this plug-in calls.
// It answers from the player's own state: the "vanished" metadata that vanish plug-ins set on a hidden player.
package ru.cynono.core.api;

import org.bukkit.entity.Player;

public final class HoweCoreAPI {
    private static final VanishAPI VANISH_API = new VanishAPI();

    private HoweCoreAPI() {
    }

    public static VanishAPI getVanishAPI() {
        return VANISH_API;
    }

    public static final class VanishAPI {
        public boolean hasVanish(Player player) {
            return player.hasMetadata("vanished");
        }
    }
}
