// Stand-in for the Bukkit API: a player, which the server implements.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

public interface Player extends HumanEntity {
    void sendTitle(String title, String subtitle);

    Spigot spigot();

    interface Spigot {
        void sendMessage(ChatMessageType position, BaseComponent... components);
    }
}
