/*
 * Calls hit events on the server and checks their effects. Landing projectiles carry names such as
 * FRUIT:ATTACK#key=value, checked through the explosions, teleports and lightning the world
 * records; damage tests read the damage left, the cancel flag and the world's entities.
 */
package sh99.devilfruits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import standin.StandInEntity.ProjectileEntity;
import standin.StandInPlayer;

class FruitOwnerHitListenerTest extends PluginTest {

    /**
     * A second player at (1, 64, 1); owners.yml from enableWithOwner lists only steve's UUID, so
     * alex owns no fruit.
     */
    private final StandInPlayer victim = new StandInPlayer("alex", new Location(world, 1, 64, 1, 0, 0));

    /**
     * Sends a melee hit of 4 and returns the event so a test can read its damage or cancel flag.
     */
    private EntityDamageByEntityEvent hit(Entity damager, Entity damagee) {
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, damagee, DamageCause.ENTITY_ATTACK, 4);
        server.callEvent(event);
        return event;
    }

    @Test
    void aLandingMarkerShotByAPlayerSetsOffItsAttackAndIsRemoved() throws Exception {
        // Without owners.yml nobody owns a fruit, so only the projectile names count.
        server.load(dataFolder);
        ProjectileEntity unshot = projectile("BOMB_BOMB_FRUIT:ATTACK_PROJECTILE_EXPLOSION", null);
        server.callEvent(new ProjectileHitEvent(unshot, null));
        assertFalse(unshot.isDead());

        // The #explosive-yield=3 option sets the power, and the blast is at the projectile's x of
        // 10, not the shooter's 0.
        ProjectileEntity bomb = projectile("BOMB_BOMB_FRUIT:ATTACK_PROJECTILE_EXPLOSION#explosive-yield=3", player);
        server.callEvent(new ProjectileHitEvent(bomb, null));
        assertTrue(bomb.isDead());
        assertEquals(3, world.explosions.get(0).power());
        assertEquals(10, world.explosions.get(0).location().getX(), 1e-9);

        // The shooter is moved to the landing z of 10, and with no yield option the explosion has
        // power 1.
        server.callEvent(new ProjectileHitEvent(projectile("SMOKE_SMOKE_FRUIT:ATTACK_FRONTAL_TELEPORT_EXPLOSION", player), null));
        assertEquals(10, player.getLocation().getZ(), 1e-9);
        assertEquals(1, world.explosions.get(1).power());

        // Lightning falls where the projectile landed, x 10.
        server.callEvent(new ProjectileHitEvent(projectile("SMOKE_SMOKE_FRUIT:ATTACK_LIGHTNING_STRIKE_ON_POINT", player), null));
        assertEquals(10, world.lightning.get(0).getX(), 1e-9);
    }

    @Test
    void aPlayersOwnProjectileHittingHimIsRemoved() throws Exception {
        server.load(dataFolder);
        // Hitting another player leaves the projectile; hitting its own shooter removes it.
        ProjectileEntity atVictim = projectile(null, player);
        server.callEvent(new ProjectileHitEvent(atVictim, victim));
        assertFalse(atVictim.isDead());

        ProjectileEntity atSelf = projectile(null, player);
        server.callEvent(new ProjectileHitEvent(atSelf, player));
        assertTrue(atSelf.isDead());
    }

    @Test
    void anOwnersMeleeHitIsStrongerAndRunsTheHeldSlotWithAnEmptyHand() throws Exception {
        // With a block in hand the hit grows from 4 to 24 and no skill runs.
        enableWithOwner("SMOKE_SMOKE_FRUIT");
        player.getInventory().setHeldItemSlot(3);
        player.getInventory().setItemInMainHand(new ItemStack(Material.STONE, 1));
        assertEquals(24, hit(player, victim).getDamage());
        assertFalse(player.getAllowFlight());

        // An empty hand makes the hit also run slot 3, which for Smoke-Smoke turns flight on.
        player.getInventory().setItemInMainHand(new ItemStack(Material.AIR, 0));
        hit(player, victim);
        assertTrue(player.getAllowFlight());
        assertEquals(4, hit(victim, player).getDamage());
    }

    @Test
    void inAProtectedWorldAMeleeHitSendsTheMessageExceptForAnOperator() throws Exception {
        write("config.yml", "protected_worlds: [world]");
        enableWithOwner("SMOKE_SMOKE_FRUIT");
        player.getInventory().setHeldItemSlot(3);
        // In a protected world a non-operator's hit sends one message and runs no skill.
        hit(player, victim);
        assertEquals(1, player.messages.size());
        assertFalse(player.getAllowFlight());

        // As an operator the same hit runs slot 3 despite the protection.
        player.setOp(true);
        hit(player, victim);
        assertTrue(player.getAllowFlight());
    }

    @Test
    void anOwnersOwnArrowResetsHisLastDamage() throws Exception {
        enableWithOwner("GUM_GUM_FRUIT");
        player.setLastDamage(5);
        Entity arrow = world.spawnEntity(player.getLocation(), EntityType.ARROW);
        // Named with the owner's UUID, the arrow counts as his own: last damage resets to 0 and
        // nothing is reflected.
        arrow.setCustomName(player.getUniqueId().toString());
        hit(arrow, player);
        assertEquals(0, player.getLastDamage());
        assertEquals(List.of(arrow), world.entities);
    }

    @Test
    void aGumGumOwnerSendsAProjectileBackAlongHisView() throws Exception {
        enableWithOwner("GUM_GUM_FRUIT");
        // Shot by alex at the Gum-Gum owner: the damage is cancelled, the bullet removed and a new
        // shulker bullet spawned.
        ProjectileEntity incoming = projectile(null, victim);
        assertTrue(hit(incoming, player).isCancelled());
        assertTrue(incoming.isDead());
        Entity reflected = world.entities.get(1);
        assertNotSame(incoming, reflected);
        assertEquals(EntityType.SHULKER_BULLET, reflected.getType());
        // Z velocity 10 is the owner's yaw-0 view (0, 0, 1) times 10.
        assertEquals(10, reflected.getVelocity().getZ(), 1e-9);
    }

    @Test
    void aDamagerNamedAsAFruitDealsNoDamage() throws Exception {
        server.load(dataFolder);
        Entity marker = world.spawnEntity(player.getLocation(), EntityType.ARROW);
        // The same arrow deals the full 4 unnamed and 0 once named after a fruit constant.
        assertEquals(4, hit(marker, victim).getDamage());
        marker.setCustomName("BOMB_BOMB_FRUIT");
        assertEquals(0, hit(marker, victim).getDamage());
    }

    @Test
    void lightningIgnitesNothingWhileAnotherCauseStillIgnites() throws Exception {
        server.load(dataFolder);
        // Only lightning is cancelled; fire spreading still ignites.
        BlockIgniteEvent byLightning = new BlockIgniteEvent(null, BlockIgniteEvent.IgniteCause.LIGHTNING, null);
        BlockIgniteEvent bySpread = new BlockIgniteEvent(null, BlockIgniteEvent.IgniteCause.SPREAD, null);
        server.callEvent(byLightning);
        server.callEvent(bySpread);
        assertTrue(byLightning.isCancelled());
        assertFalse(bySpread.isCancelled());
    }
}
