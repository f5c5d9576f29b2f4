// Stand-in for the Bukkit API: an entity of the world, which the server implements.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Entity extends CommandSender {
    EntityType getType();

    boolean hasMetadata(String metadataKey);

    boolean isGlowing();

    void setGlowing(boolean flag);
}
