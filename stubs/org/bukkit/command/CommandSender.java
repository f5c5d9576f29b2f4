// Stand-in for the Bukkit API: whoever sends a command, which the server implements.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String name);

    String getName();
}
