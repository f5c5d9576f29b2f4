// Stand-in for the Bukkit API, which the server provides at run time: a command handed to its executor.
package org.bukkit.command;

/**
 * Concrete and nameless here; Bukkit's Command is abstract and takes a name.
 */
public class Command {
}
