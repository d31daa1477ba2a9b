/*
 * Smoke-themed Logia fruit that wires hotbar slots to shared attack helpers: two exploding
 * shulker-bullet projectiles of different yield, a frontal teleport, a flight toggle, a projectile
 * ride, and elemental fist and strike attacks. It declares immunity to entity and block explosions
 * and has no passive or entity-click effect.
 */
package sh99.devilfruits.Item.Fruit.Logia;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.util.Vector;

import sh99.devilfruits.Attack.EffectiveProjectile;
import sh99.devilfruits.Attack.ElementalFist;
import sh99.devilfruits.Attack.ElementalStrike;
import sh99.devilfruits.AttackOld.RideAttack;
import sh99.devilfruits.AttackOld.TeleportAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.devilfruits.Item.Grade.SecondGrade;
import sh99.devilfruits.Translate.Trans;

public class SmokeSmokeFruit implements DevilFruit {

    @Override
    public String name() {
        return "Smoke-Smoke Fruit";
    }

    @Override
    public String identifier() {
        // Must match a Fruits constant name, since create writes it into the lore and fromItem
        // looks it up with valueOf.
        return "SMOKE_SMOKE_FRUIT";
    }

    @Override
    public String originalName() {
        return "Moku Moku no Mi";
    }

    @Override
    public Grade grade() {
        return new SecondGrade();
    }

    @Override
    public Element element() {
        return new LogiaElement();
    }

    @Override
    public int customModelData() {
        // Passed to setCustomModelData by the default create.
        return 9;
    }

    @Override
    public String color() {
        return ChatColor.GRAY.toString();
    }

    @Override
    public Particle particle() {
        return Particle.SMOKE_LARGE;
    }

    @Override
    public int strength() {
        return 6;
    }

    @Override
    public void passive(Player player) {
    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        // Builds a new list on each call, so changes by one caller don't carry over to the next
        // call.
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION);
        immunities.add(EntityDamageEvent.DamageCause.BLOCK_EXPLOSION);
        return immunities;
    }

    @Override
    public List<String> skills() {
        List<String> skills = new ArrayList<>();
        // Slot numbers in these labels are one-based, matching slot1 to slot7 rather than the
        // zero-based index given to effect.
        skills.add(ChatColor.GRAY + "Slot 1: " + ChatColor.YELLOW + "Smokebomb");
        skills.add(ChatColor.GRAY + "Slot 2: " + ChatColor.YELLOW + "Large Smokebomb");
        skills.add(ChatColor.GRAY + "Slot 3: " + ChatColor.YELLOW + "Teleport");
        skills.add(ChatColor.GRAY + "Slot 4: " + ChatColor.YELLOW + "Fly");
        skills.add(ChatColor.GRAY + "Slot 5: " + ChatColor.YELLOW + "Ride");
        skills.add(ChatColor.GRAY + "Slot 6: " + ChatColor.YELLOW + "Particlefist");
        skills.add(ChatColor.GRAY + "Slot 7: " + ChatColor.YELLOW + "Particlestrike");
        skills.add(ChatColor.GRAY + "Interaction: " + ChatColor.GOLD + "Explosion on Entity");
        return skills;
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector clickedAt) {
    }

    @Override
    public void slot1(Player player) {
        // EffectiveProjectile.effect appends the action to the identifier, naming the bullet
        // SMOKE_SMOKE_FRUIT:ATTACK_PROJECTILE_EXPLOSION#explosive-yield=1; effectOnMarker splits
        // such text on # and = and parses the yield as an integer, here 1.
        EffectiveProjectile.effect(player, EntityType.SHULKER_BULLET, 5, identifier(), EffectiveProjectile.ATTACK_PROJECTILE_EXPLOSION + "#explosive-yield=1");
    }

    @Override
    public void slot2(Player player) {
        // Same projectile as slot1 but with yield 3, giving the larger blast.
        EffectiveProjectile.effect(player, EntityType.SHULKER_BULLET, 5, identifier(), EffectiveProjectile.ATTACK_PROJECTILE_EXPLOSION + "#explosive-yield=3");
    }

    @Override
    public void slot3(Player player) {
        new TeleportAttack().frontalTeleport(player, 3);
    }

    @Override
    public void slot4(Player player) {
        // Toggles flight from the current allow-flight flag, so each press flips it and reports
        // the new state.
        if (player.getAllowFlight()) {
            player.setAllowFlight(false);
            player.sendMessage(Trans.translate("devilfruits.ability.fly.disabled", ChatColor.GRAY + "Flying has been disabled."));
        } else {
            player.setAllowFlight(true);
            player.sendMessage(Trans.translate("devilfruits.ability.fly.enabled", ChatColor.GRAY + "Flying has been enabled."));
        }
    }

    @Override
    public void slot5(Player player) {
        // Uses the AttackOld ride helper with a shulker bullet as the ridden projectile.
        new RideAttack().projectileRideAttack(player, EntityType.SHULKER_BULLET);
    }

    @Override
    public void slot6(Player player) {
        ElementalFist.effect(player, EntityType.SHULKER_BULLET, 4);
    }

    @Override
    public void slot7(Player player) {
        // The strike starts from a copy of the player's location.
        ElementalStrike.effect(player.getLocation().clone(), player, EntityType.SHULKER_BULLET, 1);
    }

}
