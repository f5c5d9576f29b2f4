/*
 * Watches every command a player types and, for a permitted player, stores or restores that
 * player's inventory depending on how the message ends. All literals it compares against live in
 * the static decryptedStrings table, which the static block fills once at class load by decoding
 * each entry with one of three helpers. Lookups go through intConstants, so that table must exist
 * before initStrings runs. Stored items are kept in the plugin's donate manager under the player's
 * name. The event is never cancelled, so the typed command still runs on its own.
 */
package ru.cynono.donate.commands;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.ItemStack;

import ru.cynono.donate.HoweDonate;

public class Gamemode implements Listener {
    /**
     * Plugin instance, used only to reach the donate manager that keeps each player's stored items
     * between events.
     */
    private HoweDonate main;

    public Gamemode(HoweDonate plugin) {
        main = plugin;
    }

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent e) {
        // Only messages beginning with one of two prefixes are handled. Here intConstants[i]
        // equals i for every slot, so this compares against decryptedStrings[0] and
        // decryptedStrings[1].
        if (!e.getMessage().startsWith(decryptedStrings[intConstants[0]])
                && !e.getMessage().startsWith(decryptedStrings[intConstants[1]])) {
            return;
        }

        Player player = e.getPlayer();
        // Players without the permission in slot 2 are ignored entirely, whatever the message ends
        // with.
        if (!player.hasPermission(decryptedStrings[intConstants[2]])) {
            return;
        }

        // A message ending in any of the four suffixes in slots 3 to 6 needs the extra permission
        // in slot 7. Without it the handler stops before either inventory branch runs.
        if ((e.getMessage().endsWith(decryptedStrings[intConstants[3]]) || e.getMessage().endsWith(decryptedStrings[intConstants[4]])
                || e.getMessage().endsWith(decryptedStrings[intConstants[5]]) || e.getMessage().endsWith(decryptedStrings[intConstants[6]]))
                && !player.hasPermission(decryptedStrings[intConstants[7]])) {
            return;
        }

        // Either store the current inventory and empty it, or put the stored one back; a stored inventory is never overwritten
        if ((e.getMessage().endsWith(decryptedStrings[intConstants[8]])
                || e.getMessage().endsWith(decryptedStrings[intConstants[9]])) && !main.getDonateManager().getPlayer(player.getName()).hasItems()) {
            // The contents are read before clear() runs, and this branch runs only while nothing
            // is stored. A second store message therefore leaves the earlier stash in place.
            main.getDonateManager().getPlayer(player.getName()).setItems(player.getInventory().getContents());
            player.getInventory().clear();
        } else if ((e.getMessage().endsWith(decryptedStrings[intConstants[10]])
                || e.getMessage().endsWith(decryptedStrings[intConstants[11]])) && main.getDonateManager().getPlayer(player.getName()).hasItems()) {
            // The inventory is cleared before the stored contents are set, so slots that are empty
            // in the stored array end up empty.
            player.getInventory().clear();
            player.getInventory().setContents(main.getDonateManager().getPlayer(player.getName()).getItems());
            // After the restore the record is reset to an empty array, which leaves it ready for
            // the next store message.
            main.getDonateManager().getPlayer(player.getName()).setItems(new ItemStack[0]);
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isLessThan(int i, int j) {
        return i < j;
    }

    /**
     * intConstants holds the indices used to read and write decryptedStrings. It must be filled
     * first, because initStrings sizes the array with intConstants[12], which is 12.
     */
    private static int[] intConstants;
    private static String[] decryptedStrings;

    static {
        initIntConstants();
        initStrings();
    }

    private static void initIntConstants() {
        intConstants = new int[13];
        intConstants[0] = 0;
        intConstants[1] = " ".length();
        intConstants[2] = "  ".length();
        intConstants[3] = "   ".length();
        intConstants[4] = 4;
        intConstants[5] = 5;
        intConstants[6] = 6;
        intConstants[7] = 7;
        intConstants[8] = 8;
        intConstants[9] = 9;
        intConstants[10] = 10;
        intConstants[11] = 11;
        intConstants[12] = 12;
    }

    private static void initStrings() {
        decryptedStrings = new String[intConstants[12]];
        // Each slot is written exactly once, using whichever of the three decoders matches the
        // form its data was kept in.
        decryptedStrings[intConstants[0]] = decodeXor("", "");
        decryptedStrings[intConstants[1]] = decryptDes("", "");
        decryptedStrings[intConstants[2]] = decryptDes("", "");
        decryptedStrings[intConstants[3]] = decodeXor("", "");
        decryptedStrings[intConstants[4]] = decodeXor("", "");
        decryptedStrings[intConstants[5]] = decodeXor("", "");
        decryptedStrings[intConstants[6]] = decodeXor("", "");
        decryptedStrings[intConstants[7]] = decodeXor("", "");
        decryptedStrings[intConstants[8]] = decryptAes("", "");
        decryptedStrings[intConstants[9]] = decryptAes("", "");
        decryptedStrings[intConstants[10]] = decodeXor("", "");
        decryptedStrings[intConstants[11]] = decryptDes("", "");
    }

    private static String decodeXor(String str, String key) {
        // The input is first Base64-decoded and read as UTF-8 text. Each resulting char is then
        // XORed with the key.
        str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] secretKey = key.toCharArray();

        int k = 0;
        for (char c : str.toCharArray()) {
            // The key repeats cyclically: with a 3-char key, the char at position 5 uses key char
            // 5 % 3 = 2.
            result.append((char) (c ^ secretKey[k % secretKey.length]));
            k++;
        }
        return String.valueOf(result);
    }

    private static String decryptDes(String encryptedData, String decryptionKey) {
        try {
            // The DES key is the first 8 bytes of a digest of the key string. Arrays.copyOf
            // truncates the digest to the 8 bytes DES expects.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(decryptionKey.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            byte[] encrypted = encryptedData.getBytes(StandardCharsets.UTF_8);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception is printed and null is returned, so that table slot holds null.
        return null;
    }

    private static String decryptAes(String encryptedData, String decryptionKey) {
        try {
            // Unlike the DES helper, the whole digest is used as key bytes, with no truncation.
            byte[] keyBytes = MessageDigest.getInstance("").digest(decryptionKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            byte[] encrypted = encryptedData.getBytes(StandardCharsets.UTF_8);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encrypted));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // As with the DES helper, a failure leaves null in the slot being filled.
        return null;
    }
}
