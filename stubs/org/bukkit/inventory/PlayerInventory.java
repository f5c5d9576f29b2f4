// Stand-in for the Bukkit API: a player's inventory, which the server implements.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
}
