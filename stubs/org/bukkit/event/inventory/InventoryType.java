// Stand-in for the Bukkit API, which the server provides at run time: the inventory types the plug-in names.
package org.bukkit.event.inventory;

public enum InventoryType {
    MERCHANT
}
