/*
 * Holds one player's stored inventory, a name plus a list of ItemStacks, in a form that Bukkit
 * configuration can save and load. serialize turns it into a map, and the map constructor is the
 * matching path Bukkit uses when it reads that map back. setItems and getItems convert between
 * inventory arrays and the list. Map keys come from a static str table that is filled when the
 * class loads.
 */
package ru.cynono.donate;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.inventory.ItemStack;

public class DonatePlayer implements ConfigurationSerializable {

    private ArrayList<ItemStack> items;
    private String name;
    private static String[] str;

    public DonatePlayer(String name) {
        this.name = name;
        this.items = new ArrayList<>();
    }

    /**
     * The map is read with keys str[0] and str[1], while serialize writes str[2] and str[3], so a
     * stored record loads back only where each pair holds the same text.
     */
    public DonatePlayer(Map<String, Object> map) {
        this.name = (String) map.get(str[0]);
        this.items = (ArrayList<ItemStack>) map.get(str[1]);
    }

    public String getName() {
        return name;
    }

    public void setItems(ItemStack[] items) {
        this.items.clear();
        // Arrays.asList keeps null slots, so the list length equals the array length, empty slots
        // included.
        this.items.addAll(Arrays.asList(items));
    }

    public boolean hasItems() {
        // True for any non-empty list, even one that holds only null slots.
        return !items.isEmpty();
    }

    public ItemStack[] getItems() {
        // Always returns 41 slots; an empty list gives an array of all nulls.
        if (items.size() == 0) {
            return new ItemStack[41];
        } else {
            ItemStack[] contents = new ItemStack[41];
            for (int slot = 0; slot < contents.length; slot++) {
                // Copies entries by index, so a non-empty list must hold at least 41 entries, as
                // it does after setItems with a 41-slot array.
                contents[slot] = items.get(slot);
            }

            return contents;
        }
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> store = new HashMap<>();

        store.put(str[2], name);
        // Puts the live list object into the map, not a copy.
        store.put(str[3], items);

        return store;
    }

    // Decodes the string table used by this class
    static {
        str = new String[4];
        str[0] = decodeXor("", "");
        str[1] = decrypt("", "");
        str[2] = decrypt("", "");
        str[3] = decodeXor("", "");
    }

    private static String decodeXor(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int index = 0;
        for (char c : data.toCharArray()) {
            // Each character is XORed with the key character at index modulo key length, so a
            // short key repeats across the data.
            builder.append((char) (c ^ keyChars[index % keyChars.length]));
            index++;
        }
        return String.valueOf(builder);
    }

    private static String decrypt(String data, String key) {
        try {
            // The full digest is used as the key, and the algorithm names come from the literal
            // arguments; any failure prints the stack trace and returns null.
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
