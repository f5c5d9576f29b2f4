// Stand-in for the Bukkit API: a human entity, which the server implements.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.projectiles.ProjectileSource;

public interface HumanEntity extends Entity, ProjectileSource {
    GameMode getGameMode();

    PlayerInventory getInventory();

    ItemStack getItemInHand();
}
