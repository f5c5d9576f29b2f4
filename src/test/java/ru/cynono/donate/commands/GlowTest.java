package ru.cynono.donate.commands;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import org.bukkit.StandInServer;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

import ru.cynono.donate.HoweDonate;

class GlowTest {

    @Test
    void commandTogglesGlowOnlyForAPermittedPlayer() throws Exception {
        Glow glow = new Glow((HoweDonate) new StandInServer().loadPlugin());

        Player permitted = mock(Player.class);
        when(permitted.hasPermission(any())).thenReturn(true);
        glow.onCommand(permitted, new Command(), "glow", new String[0]);
        verify(permitted).setGlowing(true);
        when(permitted.isGlowing()).thenReturn(true);
        glow.onCommand(permitted, new Command(), "glow", new String[0]);
        verify(permitted).setGlowing(false);

        Player refused = mock(Player.class);
        glow.onCommand(refused, new Command(), "glow", new String[0]);
        verify(refused, never()).setGlowing(anyBoolean());
    }
}
