// Stand-in for the Bukkit API: a human entity, which the server implements.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends Entity {
    GameMode getGameMode();

    PlayerInventory getInventory();

    ItemStack getItemInHand();
}
