/*
 * Checks left-click skills and right-clicks on entities. Each test writes config.yml or lang.yml
 * before loading, then reads the exp and levels paid, the messages sent and the particles and
 * explosions the world records.
 */
package sh99.devilfruits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.EntityType;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;
import standin.StandInServer;

class FruitUseListenerTest extends PluginTest {

    /**
     * The built-in protected-world text, sent when lang.yml has no entry.
     */
    private static final String PROTECTED = ChatColor.GRAY + "You can " + ChatColor.YELLOW + "not" + ChatColor.GRAY + " use your devil fruit power in this world.";

    @Test
    void leftClickPaysTheCostTimesTheMultiplierOrALevelAndRunsTheHeldSlot() throws Exception {
        // With multiplier 3 the bar falls from 1 to 0.7, a cost of 0.3.
        write("config.yml", "fruit: {costs: {enabled: true, multiplier: 3}}");
        enableWithOwner("BOMB_BOMB_FRUIT");
        leftClick(1);
        assertEquals(0.7f, player.getExp(), 1e-6);
        assertEquals(Particle.EXPLOSION_NORMAL, world.particles.get(0).particle());
        // The particle appears at y 66, two above the player's feet.
        assertEquals(66, world.particles.get(0).location().getY(), 1e-9);
        assertEquals(5, world.explosions.get(0).power());

        // With 0.2 exp the 0.3 cost is paid by a level: level 2 becomes 1, the bar is set to 1 and
        // the attack still fires.
        player.setExp(0.2f);
        player.setLevel(2);
        leftClick(1);
        assertEquals(1, player.getLevel());
        assertEquals(1, player.getExp());
        assertEquals(2, world.explosions.size());
    }

    @Test
    void leftClickDoesNothingUnlessAnOwnerWithExpClicksTheAirEmptyHanded() throws Exception {
        enableWithOwner("BOMB_BOMB_FRUIT");
        player.getInventory().setHeldItemSlot(1);
        // A right click and a click on a block do nothing.
        server.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, null));
        server.callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK, () -> Material.STONE));
        // So does a click holding stone, leaving exp at 1.
        player.getInventory().setItemInMainHand(new ItemStack(Material.STONE, 1));
        leftClick(1);
        assertEquals(1, player.getExp());

        player.getInventory().setItemInMainHand(new ItemStack(Material.AIR, 0));
        // A player who owns no fruit keeps his exp.
        StandInPlayer stranger = new StandInPlayer("alex", player.getLocation());
        stranger.setExp(1);
        server.callEvent(new PlayerInteractEvent(stranger, Action.LEFT_CLICK_AIR, null));
        assertEquals(1, stranger.getExp());

        // At 0 exp and level 0 the owner can't pay, so no particle or explosion appears.
        player.setExp(0);
        leftClick(1);
        assertEquals(0, player.getLevel());
        assertTrue(world.particles.isEmpty());
        assertTrue(world.explosions.isEmpty());
    }

    @Test
    void leftClickFiresForFreeWhenCostsAreDisabled() throws Exception {
        // With costs off a click at zero exp takes nothing and still explodes.
        write("config.yml", "fruit: {costs: {enabled: false}}");
        enableWithOwner("BOMB_BOMB_FRUIT");
        player.setExp(0);
        leftClick(1);
        assertEquals(0, player.getExp());
        assertEquals(0, player.getLevel());
        assertEquals(1, world.explosions.size());
    }

    @Test
    void inAProtectedWorldTheMessageComesFromLangYmlElseTheBuiltInText() throws Exception {
        write("config.yml", "fruit: {costs: {enabled: true}}\nprotected_worlds: [world]");
        enableWithOwner("BOMB_BOMB_FRUIT");
        // Protection sends the built-in text, takes no exp and stops the attack.
        leftClick(1);
        assertEquals(List.of(PROTECTED), player.messages);
        assertEquals(1, player.getExp());
        assertTrue(world.explosions.isEmpty());

        // A lang.yml entry replaces the text only for a server enabled after it is written, as
        // Trans reads the file on enable.
        write("lang.yml", "devilfruits: {listener: {fruit_use: {protected_world: Not here}}}");
        StandInServer restarted = new StandInServer();
        restarted.load(dataFolder);
        restarted.callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR, null));
        assertEquals(List.of(PROTECTED, "Not here"), player.messages);
    }

    @Test
    void bombBombExplodesALivingEntityItIsClickedAtWithTheMainHandAndIgnoresOthers() throws Exception {
        enableWithOwner("BOMB_BOMB_FRUIT");
        Location there = new Location(world, 5, 64, 5, 0, 0);
        // A click on an arrow, not a living entity, causes nothing.
        server.callEvent(new PlayerInteractAtEntityEvent(player, world.spawnEntity(there, EntityType.ARROW), null, EquipmentSlot.HAND));
        assertTrue(world.explosions.isEmpty());

        StandInPlayer alex = new StandInPlayer("alex", there);
        server.callEvent(new PlayerInteractAtEntityEvent(player, alex, null, EquipmentSlot.HAND));
        // The off-hand click is ignored, so one power-3 explosion lands at alex's x of 5.
        server.callEvent(new PlayerInteractAtEntityEvent(player, alex, null, EquipmentSlot.OFF_HAND));
        assertEquals(1, world.explosions.size());
        assertEquals(3, world.explosions.get(0).power());
        assertEquals(5, world.explosions.get(0).location().getX(), 1e-9);
    }
}
