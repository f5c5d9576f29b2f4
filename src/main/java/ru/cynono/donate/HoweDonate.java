/*
 * Starts the plugin. It registers DonatePlayer for configuration serialization, sets up Config,
 * creates the DonateManager, connects one command executor and three listeners, and starts a timer
 * that saves donation data every 60 ticks. The static sendMessage helpers translate '&' colour
 * codes, can substitute placeholders, and pass each line to send. send splits a line on a
 * separator and picks a title, an action bar or a plain chat message from the first part.
 */
package ru.cynono.donate;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.serialization.ConfigurationSerialization;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

import ru.cynono.donate.commands.Gamemode;
import ru.cynono.donate.commands.Glow;
import ru.cynono.donate.config.Config;
import ru.cynono.donate.listener.DonateListener;
import ru.cynono.donate.listener.Listener;

public class HoweDonate extends JavaPlugin {
    private DonateManager donateManager;
    private static String[] str;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // Must run before the manager is created, because loading the data file rebuilds
        // DonatePlayer objects from their stored maps.
        ConfigurationSerialization.registerClass(DonatePlayer.class);
        // Runs before getDonateManager, whose constructor reads its data file through Config.
        Config.init(this);

        // Creates the manager now, because the timer below reads the field directly and would
        // otherwise find it null.
        getDonateManager();
        // getCommand returns null for a command that is not declared in the plugin description, so
        // the name must be declared there.
        getCommand(str[0]).setExecutor(new Glow(this));
        getServer().getPluginManager().registerEvents(new DonateListener(this), this);
        getServer().getPluginManager().registerEvents(new Gamemode(this), this);
        getServer().getPluginManager().registerEvents(new Listener(), this);
        new BukkitRunnable() {
            @Override
            public void run() {
                HoweDonate.this.donateManager.saveData();
            }
        }.runTaskTimer(this, 0, 60);
    }

    public DonateManager getDonateManager() {
        // Creates the manager lazily on the first call and returns the same instance afterwards.
        return donateManager == null ? donateManager = new DonateManager(this) : donateManager;
    }

    public static void sendMessage(CommandSender p, List<String> message) {
        List<String> coloredLines = new ArrayList<>();
        message.forEach(line -> coloredLines.add(ChatColor.translateAlternateColorCodes('&', line)));
        // The sender is cast to Player, so a non-player sender such as the console raises
        // ClassCastException.
        coloredLines.forEach(line -> send((Player) p, line));
    }

    public static void sendMessage(CommandSender p, List<String> message, HashMap<String, String> replacements) {
        List<String> coloredLines = new ArrayList<>();
        // For example, "&aHi" becomes "Hi" in green; translation runs before substitution, so an
        // '&' inside a replacement value stays as typed.
        message.forEach(line -> coloredLines.add(ChatColor.translateAlternateColorCodes('&', line)));
        List<String> replacedLines = new ArrayList<>(coloredLines);
        // Every placeholder is replaced in every line, in the HashMap's iteration order.
        replacements.forEach(
                (placeholder, value) -> replacedLines.replaceAll(line -> line.replace(placeholder, value))
        );
        replacedLines.forEach(line -> send((Player) p, line));
    }


    private static void send(Player p, String message) {
        // split treats the separator as a regular expression; parts[0] is the prefix that decides
        // how the line is shown.
        String[] parts = message.split(str[1]);
        String type = parts[0];
        int kind = -1;
        // Matches the hash first and then confirms with equals; any other prefix leaves kind at
        // -1. Arrow cases do not fall through.
        switch (type.hashCode()) {
            case 110371416 -> {
                if (type.equals(str[2])) {
                    kind = 0;
                }
            }
            case 198298141 -> {
                if (type.equals(str[3])) {
                    kind = 1;
                }
            }
            default -> {
            }
        }
        switch (kind) {
            // Uses parts[2] as the subtitle when it exists and str[4] otherwise; parts[1] must
            // exist, so a title line needs the separator.
            case 0 -> p.sendTitle(parts[1], parts.length > 2 && parts[2] != null ? parts[2] : str[4]);
            case 1 -> p.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(parts[1]));
            // Lines with an unrecognised prefix are sent whole, prefix and separator included.
            default -> p.sendMessage(message);
        }
    }

    // Decodes the string table used by this class
    static {
        str = new String[5];
        str[0] = decryptDes("", "");
        str[1] = decrypt("", "");
        str[2] = decodeXor("", "");
        str[3] = decrypt("", "");
        str[4] = decrypt("", "");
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

    private static String decodeXor(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int index = 0;
        for (char c : data.toCharArray()) {
            // The key repeats by index: with a 2-character key, data characters 0, 1, 2 use key
            // characters 0, 1, 0.
            builder.append((char) (c ^ keyChars[index % keyChars.length]));
            index++;
        }
        return String.valueOf(builder);
    }

    private static String decryptDes(String data, String key) {
        try {
            // Keeps the first 8 bytes of the digest because DES takes an 8-byte key; on failure it
            // prints the stack trace and returns null.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
