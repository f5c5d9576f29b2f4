// Stand-in for the Bukkit API: an inventory, which the server implements.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public interface Inventory {
    InventoryType getType();

    ItemStack[] getContents();

    void setContents(ItemStack[] items);

    void clear();
}
