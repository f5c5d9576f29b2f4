/*
 * Checks that a new DonatePlayer has 41 empty slots and that getItems gives back what setItems
 * stored, slot for slot.
 */
package ru.cynono.donate;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class DonatePlayerTest {

    @Test
    void newRecordHasFortyOneEmptySlotsAndStoredSlotsComeBackInOrder() {
        DonatePlayer record = new DonatePlayer("Steve");
        assertArrayEquals(new ItemStack[41], record.getItems());

        ItemStack[] contents = new ItemStack[41];
        // Even slots 0 to 40 get stacks and odd ones stay null, so Material.values() must hold at
        // least 41 entries.
        for (int slot = 0; slot < contents.length; slot += 2) {
            contents[slot] = new ItemStack(Material.values()[slot]);
        }
        record.setItems(contents);
        assertArrayEquals(contents, record.getItems());
    }
}
