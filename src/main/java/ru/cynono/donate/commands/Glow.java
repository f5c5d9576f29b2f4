/*
 * Toggles whether the sending player glows and replies with a configured message list. Every text
 * it uses, including the permission and config keys, comes from the static decryptedStrings table,
 * which is decoded once at class load. Slots are picked through intConstants, whose values here do
 * not match their positions.
 */
package ru.cynono.donate.commands;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.cynono.donate.HoweDonate;

public class Glow implements CommandExecutor {

    /**
     * Plugin instance, used to read message lists from its configuration.
     */
    private HoweDonate main;

    public Glow(HoweDonate plugin) {
        main = plugin;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        // Non-player senders get no message and no change. Returning true stops Bukkit from
        // printing usage text.
        if (!(commandSender instanceof Player)) {
            return true;
        }

        // The permission comes from decryptedStrings[0] and the denial message key from
        // decryptedStrings[1]. This is because intConstants[1] is 0 and intConstants[0] is 1.
        if (!commandSender.hasPermission(decryptedStrings[intConstants[1]])) {
            HoweDonate.sendMessage(commandSender, main.getConfig().getStringList(decryptedStrings[intConstants[0]]));
            return true;
        }

        // The reply is chosen from the state before the toggle. A glowing player gets the slot 2
        // message and is switched off, and any other player gets the slot 3 message and is
        // switched on.
        if (getGlow((Player) commandSender)) {
            HoweDonate.sendMessage(commandSender, main.getConfig().getStringList(decryptedStrings[intConstants[2]]));
            ((Player) commandSender).setGlowing(false);
        } else {
            HoweDonate.sendMessage(commandSender, main.getConfig().getStringList(decryptedStrings[intConstants[3]]));
            ((Player) commandSender).setGlowing(true);
        }

        // Every path returns true, so Bukkit never shows the command's usage line.
        return true;
    }

    /**
     * Reads the flag live from the player. The class keeps no state of its own, so the toggle also
     * follows glow changes made elsewhere.
     */
    private boolean getGlow(Player player) {
        return player.isGlowing();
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

    private static int[] intConstants;
    private static String[] decryptedStrings;

    static {
        initIntConstants();
        initStrings();
    }

    private static void initIntConstants() {
        intConstants = new int[6];
        // Slot 0 holds " ".length(), which is 1, and slot 1 holds 0, so the first two indices are
        // swapped.
        intConstants[0] = " ".length();
        intConstants[1] = 0;
        intConstants[2] = "  ".length();
        intConstants[3] = "   ".length();
        intConstants[4] = 4;
        intConstants[5] = 8;
    }

    private static void initStrings() {
        // intConstants[4] is 4, giving slots 0 to 3, each filled once by the lines below.
        decryptedStrings = new String[intConstants[4]];
        decryptedStrings[intConstants[1]] = decryptDes("", "");
        decryptedStrings[intConstants[0]] = decodeXor("", "");
        decryptedStrings[intConstants[2]] = decryptAes("", "");
        decryptedStrings[intConstants[3]] = decodeXor("", "");
    }

    private static String decodeXor(String str, String key) {
        // The data is Base64-decoded to UTF-8 text before the XOR pass.
        str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] secretKey = key.toCharArray();

        int k = 0;
        for (char c : str.toCharArray()) {
            // The key cycles by position: with a 4-char key, position 6 uses key char 6 % 4 = 2.
            result.append((char) (c ^ secretKey[k % secretKey.length]));
            k++;
        }
        return String.valueOf(result);
    }

    private static String decryptDes(String encryptedData, String decryptionKey) {
        try {
            // The digest of the key string is cut to its first 8 bytes to form the DES key.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(decryptionKey.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            byte[] encrypted = encryptedData.getBytes(StandardCharsets.UTF_8);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On any exception the stack trace is printed and null fills the slot.
        return null;
    }

    private static String decryptAes(String encryptedData, String decryptionKey) {
        try {
            // The full digest becomes the key bytes, and the algorithm names are taken from the
            // string arguments.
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
        // Returns null after printing the exception, leaving that slot null.
        return null;
    }
}
