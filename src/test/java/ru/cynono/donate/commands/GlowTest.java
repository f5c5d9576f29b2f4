/*
 * Checks that Glow's onCommand returns true for a player lacking the permission and never changes
 * that player's glowing.
 */
package ru.cynono.donate.commands;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import org.bukkit.StandInServer;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

import ru.cynono.donate.HoweDonate;

class GlowTest {

    @Test
    void playerWithoutThePermissionIsNotMadeToGlow() throws Exception {
        // loadPlugin only creates the main class and sets it up from plugin.yml; onEnable is not
        // called.
        Glow glow = new Glow((HoweDonate) new StandInServer().loadPlugin());
        // A Mockito mock answers false to every hasPermission call, so this player holds no
        // permission.
        Player player = mock(Player.class);

        assertTrue(glow.onCommand(player, new Command(), "glow", new String[0]));
        verify(player, never()).setGlowing(anyBoolean());
    }
}
