// Stand-in for the Bukkit API, which the server provides at run time: a command that plugin.yml declares.
// The stand-in server runs no commands, so the executor is not kept.
package org.bukkit.command;

public class PluginCommand extends Command {

    public void setExecutor(CommandExecutor executor) {
    }
}
