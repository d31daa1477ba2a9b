/*
 * Enables the plug-in once and checks that config.yml is written, that a left click pays exp and
 * that lightning ignition is cancelled.
 */
package sh99.devilfruits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.event.block.BlockIgniteEvent;
import org.junit.jupiter.api.Test;

class DevilFruitsTest extends PluginTest {

    @Test
    void enablingWritesTheConfigAndRegistersBothListeners() throws Exception {
        enableWithOwner("BOMB_BOMB_FRUIT");
        assertTrue(new File(dataFolder, "config.yml").isFile());

        leftClick(8);
        // 1 minus 0.9: slot 8 cost 0.1 of the bar.
        assertEquals(0.9f, player.getExp(), 1e-6);

        BlockIgniteEvent ignite = new BlockIgniteEvent(null, BlockIgniteEvent.IgniteCause.LIGHTNING, null);
        server.callEvent(ignite);
        assertTrue(ignite.isCancelled());
    }
}
