/*
 * Wraps world explosions for attacks: particleExplosion blasts a cloned location without fire and
 * optionally adds particles, while teleportExplosion first moves the player onto the spot.
 */
package sh99.devilfruits.Attack;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

public class ExplosionAttack {

    public static void particleExplosion(Location location, Particle particle, int amount, float yield) {
        if (null == location.getWorld())
            return;

        location.getWorld().createExplosion(location.clone(), yield, false);

        if (null == particle)
            return;

        location.getWorld().spawnParticle(particle, location, amount);
    }

    public static void teleportExplosion(Player player, Location location, float yield) {
        // Teleport runs before the world check, so the player moves even when no explosion
        // follows.
        player.teleport(location);

        if (null == location.getWorld())
            return;

        location.getWorld().createExplosion(location.clone(), yield, false);
    }

}
