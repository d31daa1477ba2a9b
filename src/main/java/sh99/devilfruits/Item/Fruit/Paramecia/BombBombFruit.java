/*
 * Explosion-themed Paramecia fruit: its slots teleport forward, blast at the player's position
 * with yield 5 or 10, or fire a shulker-bullet bomb carrying yield 3. Clicking a living entity
 * blasts it with yield 3, and it declares immunity to entity and block explosions.
 */
package sh99.devilfruits.Item.Fruit.Paramecia;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.util.Vector;

import sh99.devilfruits.Attack.EffectiveProjectile;
import sh99.devilfruits.Attack.ExplosionAttack;
import sh99.devilfruits.AttackOld.TeleportAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.ParameciaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class BombBombFruit implements DevilFruit {

    @Override
    public String name() {
        return "Bomb-Bomb Fruit";
    }

    @Override
    public String identifier() {
        // Must match a Fruits constant name, because fromItem resolves the lore identifier with
        // valueOf.
        return "BOMB_BOMB_FRUIT";
    }

    @Override
    public String originalName() {
        return "Bomu Bomu no Mi";
    }

    @Override
    public Grade grade() {
        return new FirstGrade();
    }

    @Override
    public Element element() {
        return new ParameciaElement();
    }

    @Override
    public int customModelData() {
        // Handed to setCustomModelData when the default create builds the item.
        return 0;
    }

    @Override
    public String color() {
        return ChatColor.GRAY.toString();
    }

    @Override
    public Particle particle() {
        return Particle.EXPLOSION_NORMAL;
    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION);
        immunities.add(EntityDamageEvent.DamageCause.BLOCK_EXPLOSION);
        return immunities;
    }

    @Override
    public List<String> skills() {
        List<String> skills = new ArrayList<>();
        // Labels number slots from 1, so Slot 1 here is slot1, reached with index 0 in effect.
        skills.add(ChatColor.GRAY + "Slot 1: " + ChatColor.YELLOW + "Teleport");
        skills.add(ChatColor.GRAY + "Slot 2: " + ChatColor.YELLOW + "Explosion");
        skills.add(ChatColor.GRAY + "Slot 3: " + ChatColor.YELLOW + "Bomb");
        skills.add(ChatColor.GRAY + "Slot 4: " + ChatColor.YELLOW + "Large Explosion");
        skills.add(ChatColor.GRAY + "Interaction: " + ChatColor.GOLD + "Explosion on Entity");
        return skills;
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector clickedAt) {
        // Non-living entities are ignored; only living targets get the blast.
        if (!(entity instanceof LivingEntity))
            return;

        // Blast of yield 3 without fire at a copy of the target's location, plus 10 explosion
        // particles.
        ExplosionAttack.particleExplosion(entity.getLocation().clone(), Particle.EXPLOSION_NORMAL, 10, 3);
    }

    @Override
    public void passive(Player player) {
    }

    @Override
    public void slot1(Player player) {
        new TeleportAttack().frontalTeleport(player, 2);
    }

    @Override
    public void slot2(Player player) {
        // Centred on the player's own position, yield 5, no fire.
        ExplosionAttack.particleExplosion(player.getLocation().clone(), Particle.EXPLOSION_NORMAL, 10, 5);
    }

    @Override
    public void slot3(Player player) {
        // The action suffix carries the yield; EffectiveProjectile.effectOnMarker parses
        // explosive-yield=3 after splitting on # and =, then calls particleExplosion with that
        // yield.
        EffectiveProjectile.effect(player, EntityType.SHULKER_BULLET, 5, identifier(), EffectiveProjectile.ATTACK_PROJECTILE_EXPLOSION + "#explosive-yield=3");
    }

    @Override
    public void slot4(Player player) {
        // Same as slot2 with yield 10, double the strength passed to createExplosion.
        ExplosionAttack.particleExplosion(player.getLocation().clone(), Particle.EXPLOSION_NORMAL, 10, 10);
    }

}
