/*
 * Loads and saves YAML configuration files in the plugin's data folder, and decodes the text
 * fragments it needs when the class is first loaded. The static block fills the integer table
 * before the string table, because the string step reads its sizes and indexes from the integer
 * table. init must run before getFile or save, since both read the stored plugin. getFile copies a
 * bundled resource when the file is absent and then parses it; save writes a configuration back
 * and logs a warning on failure.
 */
package ru.cynono.donate.config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import ru.cynono.donate.HoweDonate;

public class Config {
    /**
     * Set only by init; getFile and save throw NullPointerException while it is null.
     */
    private static HoweDonate plugin;
    private static String[] strings;
    private static int[] ints;
    static {
        initIntConstants();
        initStringConstants();
    }
    private static String decryptDes(String encryptedMessage, String secretKey)  {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] digestOfPassword = md.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            // The digest is cut or zero-padded to ints[6] = 8 bytes, the key length DES takes.
            byte[] keyBytes = Arrays.copyOf(digestOfPassword, ints[6]);
            SecretKeySpec key = new SecretKeySpec(keyBytes, "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);

            byte[] plainBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedMessage.getBytes(StandardCharsets.UTF_8)));

            return new String(plainBytes, StandardCharsets.UTF_8);  // Convert bytes to String
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    private static void initStringConstants() {
        // Sized by int5(), which is 5, giving slots 0 to 4, each filled by one line below.
        strings = new String[ int5()];
        strings[ int0()] = decryptString("", "");
        strings[ int1()] = xorDecode("", "");
        strings[ int2()] = decryptString("", "");
        strings[ int3()] = decryptString("", "");
        strings[ int4()] = decryptDes("", "");
    }

    public static void init(HoweDonate plg) {
        plugin = plg;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static void initIntConstants() {
        ints = new int[7];
        ints[0] = 0;
        ints[1] = 1;
        ints[2] = 2;
        ints[3] = 3;
        ints[4] = 4;
        ints[5] = 5;
        ints[6] = 8;
    }

    public static FileConfiguration getFile(String name) {
        File file = new File(plugin.getDataFolder(), name + strings[ int0()]);
        // exists() maps to 1 or 0, so isZero is true only when the file is missing.
        if (isZero(file.exists() ? ( int1()) : ( int0()))) {
            // The second argument evaluates to false, so an existing file is never overwritten.
            plugin.saveResource(name + strings[ int1()], Config.int0() != 0);
        }
        return YamlConfiguration.loadConfiguration(file);
    }


    // Base64-decodes the first argument and XORs it with the repeating second argument.
    private static String xorDecode(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int index = int0();
        char[] messageChars = data.toCharArray();
        int len = messageChars.length;

        // Loops while i - len is negative, that is for i from 0 to len - 1.
        for (int i = Config.int0(); isNegative(i - len); ++i) {
            char c = messageChars[i];
            // The key repeats: with a 3-character key, character 4 uses keyChars[4 % 3] =
            // keyChars[1].
            sb.append((char) (c ^ keyChars[index % keyChars.length]));
            ++index;
        }

        return String.valueOf(sb);
    }

    public static FileConfiguration save(FileConfiguration config, String name) {
        try {
            config.save(new File(plugin.getDataFolder(), name + strings[ int2()]));
        } catch (Exception e) {
            // The failure is logged and the same config is still returned, so callers get no sign
            // of it.
            plugin.getLogger().warning(strings[ int3()] + name + strings[ int4()]);
            e.printStackTrace();
        }
        return config;
    }

    private static int int0() { return ints[0]; }
    private static int int1() { return ints[1]; }
    private static int int2() { return ints[2]; }
    private static int int3() { return ints[3]; }
    private static int int4() { return ints[4]; }
    private static int int5() { return ints[5]; }

    private static String decryptString(String encryptedMessage, String secretKey)  {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] digestOfPassword = md.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec key = new SecretKeySpec(digestOfPassword, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);

            byte[] plainBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedMessage.getBytes(StandardCharsets.UTF_8)));

            return new String(plainBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
