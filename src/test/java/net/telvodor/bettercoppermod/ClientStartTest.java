/*
 * Starts the mod host as a client with a user name supplied through a system property and
 * System.err captured into a buffer. It then checks for the two log lines printed during client
 * setup. Finally it checks that the container's config-screen factory builds a ConfigurationScreen
 * for this mod listing exactly one COMMON config built from Config.SPEC.
 */
package net.telvodor.bettercoppermod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import host.ModHost;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.junit.jupiter.api.Test;

/** On the client the setup logs the player's name and the mod list opens a config screen. */
class ClientStartTest {
    @Test
    void clientSetupLogsAndConfigScreenOpens() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The name has to be in place before the host starts, since the setup log read afterwards
        // must already contain it.
        System.setProperty("host.user", "Alex");
        System.setErr(new PrintStream(log, true));
        ModHost host;
        try {
            host = ModHost.start(Dist.CLIENT);
        } finally {
            System.setErr(err);
        }
        // Passing the whole log as the message shows what was printed when the assertion fails.
        assertTrue(log.toString().contains("HELLO FROM CLIENT SETUP"), log.toString());
        assertTrue(log.toString().contains("MINECRAFT NAME >> Alex"), log.toString());

        ModContainer container = host.container(BetterCopper.MOD_ID);
        IConfigScreenFactory factory = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        // A null parent screen is passed because only the created screen's contents are inspected.
        ConfigurationScreen screen = assertInstanceOf(ConfigurationScreen.class, factory.createScreen(container, null));
        assertEquals(container, screen.getMod());
        assertEquals(List.of(new ModConfig(ModConfig.Type.COMMON, Config.SPEC, BetterCopper.MOD_ID)), screen.getConfigs());
    }
}
