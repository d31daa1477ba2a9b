/*
 * Describes the Gum-Gum fruit through fixed answers: its names, a first grade, a Paramecia
 * element, gray colour, crit particles and model data 0.
 */
package sh99.devilfruits.Item.Fruit.Paramecia;

import org.bukkit.ChatColor;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.ParameciaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

/**
 * Its owners reflect incoming projectiles, see FruitOwnerHitListener.onFruitOwnerHit.
 */
public class GumGumFruit implements DevilFruit {

    @Override
    public String name() {
        return "Gum-Gum Fruit";
    }

    @Override
    public String identifier() {
        // Must equal its Fruits constant name, because owners.yml stores that name and
        // Fruits.valueOf resolves it.
        return "GUM_GUM_FRUIT";
    }

    @Override
    public String originalName() {
        return "Gomu Gomu no Mi";
    }

    @Override
    public Grade grade() {
        // A new grade on every call, so compare grades by name, not identity.
        return new FirstGrade();
    }

    @Override
    public Element element() {
        return new ParameciaElement();
    }

    @Override
    public int customModelData() {
        return 0;
    }

    @Override
    public String color() {
        // The colour's chat format code as text, to prefix messages.
        return ChatColor.GRAY.toString();
    }

    @Override
    public Particle particle() {
        return Particle.CRIT;
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector clickedAt) {
    }

    @Override
    public void passive(Player player) {
    }
}
