/*
 * Keeps the plugin's per-player donation records and answers two checks on blocks and materials.
 * The constructor loads the record list once from a data file through Config. getPlayer hands out
 * live entries of that list, creating one on a miss. saveData writes the same list back, so any
 * change made to a returned DonatePlayer is stored on the next save. Keys and file names come from
 * the static str table, which is filled when the class loads, before any instance exists.
 */
package ru.cynono.donate;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;

import ru.cynono.donate.config.Config;

public class DonateManager {
    private HoweDonate main;
    private List<DonatePlayer> players;
    /**
     * Keys and file names used by this class, indices 0 to 5, set once by the static initializer.
     */
    private static String[] str;

    private FileConfiguration data;

    public boolean isCreativeBlock(Block block) {
        // Checks only that metadata exists under this key; its value is ignored.
        return block.hasMetadata(str[4]);
    }

    public boolean isNormalItem(Material item) {
        // Reads the string list from the plugin config on every call, so a config reload takes
        // effect without rebuilding the manager.
        for (String stringMaterial : main.getConfig().getStringList(str[5])) {
            // Upper-casing lets "stone" match STONE; an unknown name gives null and matches no
            // real material.
            Material material = Material.getMaterial(stringMaterial.toUpperCase());
            if (item == material) {
                return true;
            }
        }

        return false;
    }

    public DonateManager(HoweDonate plugin) {
        this.main = plugin;
        this.players = new ArrayList<>();
        this.data = Config.getFile(str[0]);

        // Returns the new empty list when the key is absent, so a first run starts with no
        // records; entries come back as DonatePlayer only because onEnable registers that class
        // before this constructor runs.
        this.players = (List<DonatePlayer>) data.get(str[1], new ArrayList<DonatePlayer>());
    }

    public List<DonatePlayer> getPlayers() {
        return players;
    }

    public DonatePlayer getPlayer(String name) {
        // The exact, case-sensitive name match runs twice: the first pass appends a new record
        // when none exists, and the second returns the match, so the result is never null and this
        // method adds at most one record per name.
        if (getPlayers().stream().filter(player -> player.getName().equals(name)).findAny().orElse(null) == null) {
            getPlayers().add(new DonatePlayer(name));
        }

        return getPlayers().stream().filter(player -> player.getName().equals(name)).findAny().orElse(null);
    }

    public void saveData() {
        // Stores the whole live list and then writes the file; HoweDonate calls this every 60
        // ticks.
        data.set(str[2], players);
        Config.save(data, str[3]);
    }

    // Decodes the string table used by this class
    static {
        str = new String[6];
        str[0] = decryptDes("", "");
        str[1] = decodeXor("", "");
        str[2] = decryptDes("", "");
        str[3] = decryptDes("", "");
        str[4] = decodeXor("", "");
        str[5] = decryptDes("", "");
    }

    private static String decryptDes(String data, String key) {
        try {
            // DES needs an 8-byte key, so only the first 8 bytes of the digest of the key text are
            // kept.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure prints the stack trace and yields null, which is stored in the table as
            // it is.
            return null;
        }
    }

    private static String decodeXor(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int index = 0;
        for (char c : data.toCharArray()) {
            // The key repeats by index: with a 3-character key, data characters 0, 1, 2, 3 use key
            // characters 0, 1, 2, 0.
            builder.append((char) (c ^ keyChars[index % keyChars.length]));
            index++;
        }
        return String.valueOf(builder);
    }

}
