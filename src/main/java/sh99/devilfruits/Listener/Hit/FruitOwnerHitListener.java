/*
 * Bukkit event handlers that change combat and projectile hits for players who own a devil fruit,
 * looked up per player in devilFruitOwnerStorage. Projectiles named "<fruit>:<attack>" trigger an
 * attack effect where they land and are then removed. Entities named exactly as a fruit identifier
 * deal no damage. An owner's melee hits are scaled by fruit strength and, with an empty hand
 * outside a protected world, also fire the fruit effect. Projectiles that hit a GumGum owner are
 * respawned and sent along the owner's view. For one EntityDamageByEntityEvent, Bukkit runs the
 * LOWEST handler first, then NORMAL, then HIGHEST.
 */
package sh99.devilfruits.Listener.Hit;

import java.io.IOException;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;

import sh99.devilfruits.Attack.EffectiveProjectile;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;
import sh99.devilfruits.Item.Fruit.Paramecia.GumGumFruit;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Storage.DevilFruitStorage;
import sh99.devilfruits.Translate.Trans;

public class FruitOwnerHitListener implements Listener {

    private DevilFruitStorage devilFruitStorage;
    private DevilFruitOwnerStorage devilFruitOwnerStorage;
    /**
     * Names of worlds where fruit effects are refused; in this class operators are exempt.
     */
    private List<String> protectedWorlds;

    public FruitOwnerHitListener(DevilFruitStorage devilFruitStorage, DevilFruitOwnerStorage devilFruitOwnerStorage, List<String> protectedWorlds) {
        this.devilFruitStorage = devilFruitStorage;
        this.devilFruitOwnerStorage = devilFruitOwnerStorage;
        this.protectedWorlds = protectedWorlds;
    }


    @EventHandler(priority = EventPriority.HIGHEST)
    public void onFruitAttackMarker(ProjectileHitEvent event) throws IOException, InvalidConfigurationException {
        // Any projectile with a custom name is examined, not only ones this plugin spawned.
        String customname = event.getEntity().getCustomName();

        if (null == customname) {
            return;
        }

        // marker projectiles are named "<fruit>:<attack>"
        if (!customname.contains(":")) {
            return;
        }

        // Example: "x:y" gives fruit "x" and attack "y"; any further segments after a second colon
        // are ignored.
        String[] customnameParts = customname.split(":");

        String fruitname = customnameParts[0];
        String attackname = customnameParts[1];

        if (null == event.getEntity().getShooter()) {
            return;
        }
        // Only projectiles shot by a player trigger an effect; others keep their normal hit
        // behaviour.
        if (!(event.getEntity().getShooter() instanceof Player)) {
            return;
        }

        Player p = (Player) event.getEntity().getShooter();
        // The location is cloned while the projectile still exists, so the effect keeps its own
        // copy after the entity is removed on the next line.
        EffectiveProjectile.effectOnMarker(event.getEntity().getLocation().clone(), p, attackname);
        event.getEntity().remove();
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onFruitAttackMarkerDamage(EntityDamageByEntityEvent event) {
        // Checked on the damaging entity itself, so this also matches a direct attacker, not only
        // projectiles.
        String customName = event.getDamager().getCustomName();

        if (null == customName) {
            return;
        }

        for (Fruits fruit : Fruits.values()) {
            // Needs an exact match with an identifier; the first match zeroes the damage and ends
            // the loop.
            if (customName.equals(fruit.getFruit().identifier())) {
                event.setDamage(0);
                return;
            }
        }
    }

    // prevent that a player collides with his own projectiles
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onDamagerOwnerHitSelf(ProjectileHitEvent event) {
        // The instanceof test also rejects projectiles that have no shooter.
        if (!(event.getEntity().getShooter() instanceof Player)) {
            return;
        }

        if (null == event.getHitEntity()) {
            return;
        }

        // Shooter and target are compared by name, not by identity, so any entity with the same
        // name counts as the shooter.
        if (!((Player) event.getEntity().getShooter()).getName().equals(event.getHitEntity().getName())) {
            return;
        }

        // Only the projectile is removed; the hit event itself is not cancelled.
        event.getEntity().remove();
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onFruitOwnerEntityHit(
            EntityDamageByEntityEvent event
    ) throws IOException, InvalidConfigurationException {
        if (!(event.getDamager() instanceof Player)) {
            return;
        }

        Player player = (Player) event.getDamager();
        // Only damage dealt directly by a fruit owner is handled; a non-owner's hit stays
        // unchanged.
        DevilFruit devilFruit = devilFruitOwnerStorage.getFruit(player);

        if (null == devilFruit) {
            return;
        }

        if (!event.getDamager().getType().equals(EntityType.PLAYER)) {
            return;
        }

        // Example: 4 damage with strength 2 becomes 8.
        event.setDamage(event.getDamage() * devilFruit.strength());

        // The strength multiplier above has already been applied; the empty-hand and world checks
        // here only decide whether the effect also fires.
        if (!player.getInventory().getItemInMainHand().getType().equals(Material.AIR)) {
            return;
        }

        // Unlike the click handlers in FruitUseListener, operators may use the power in protected
        // worlds here.
        if (protectedWorlds.contains(player.getWorld().getName()) && !player.isOp()) {
            player.sendMessage(Trans.translate(
                    "devilfruits.listener.fruit_use.protected_world",
                    ChatColor.GRAY + "You can " +
                            ChatColor.YELLOW + "not" +
                            ChatColor.GRAY + " use your devil fruit power in this world."
            ));
            return;
        }

        int slot = player.getInventory().getHeldItemSlot();
        // The effect gets the held hotbar slot and the block at the attacker's own position, not
        // the victim's.
        devilFruit.effect(slot, player, player.getLocation().getBlock());
    }

    /**
     * LOWEST priority makes this run before the other damage handlers for the same event.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    public void onFruitOwnerHit(
            EntityDamageByEntityEvent event
    ) throws IOException, InvalidConfigurationException {
        if (!(event.getEntity() instanceof Player)) {
            return;
        }

        Player player = (Player) event.getEntity();
        DevilFruit devilFruit = devilFruitOwnerStorage.getFruit(player);

        if (null == devilFruit) {
            return;
        }

        Entity entity = event.getDamager();
        // Arrows named with this owner's UUID string hit without cancelling the event; only the
        // last-damage value is reset.
        if (entity instanceof Arrow && null != entity.getCustomName() && entity.getCustomName().equals(player.getUniqueId().toString())) {
            player.setLastDamage(0);
            return;
        }

        // reflect incoming projectiles in the player's view direction
        if (
               entity instanceof Projectile
            && (
                devilFruit instanceof GumGumFruit
            )
        ) {

            Projectile projectile = (Projectile) entity;

            // The rotation is set on the incoming projectile, which is removed just after; it is
            // not copied to the new one.
            projectile.setRotation(player.getLocation().getYaw(), player.getLocation().getPitch());

            Location projectileLocation = projectile.getLocation();
            projectile.remove();
            // A new projectile of the same type is spawned in place; shooter and custom name are
            // not carried over.
            Projectile p = (Projectile) player.getWorld().spawnEntity(projectileLocation, projectile.getType());

            // getDirection is a unit vector, so the new projectile moves 10 blocks per tick along
            // the owner's view.
            p.setVelocity(player.getLocation().getDirection().multiply(10));

            // The reflected projectile does not hurt the player.
            event.setCancelled(true);
            player.setLastDamage(0);
            return;
        }

    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onBlockIgniteByLightning(
            BlockIgniteEvent event
    ) {
        // Applies to every lightning ignition in every world, with or without a fruit owner
        // nearby.
        if(!event.getCause().equals(BlockIgniteEvent.IgniteCause.LIGHTNING)) {
            return;
        }

        event.setCancelled(true);
    }
}
