// Stand-in for the Bukkit API, which the server provides at run time: the entity types the plug-in names.
package org.bukkit.entity;

public enum EntityType {
    ITEM_FRAME,
    PLAYER
}
