package sh99.devilfruits.Attack;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;

public abstract class AbstractAttack {

    /**
     * Spawns a projectile of the type at the location, names it, makes the player its shooter and
     * sends it off along the player's view direction at the velocity.
     */
    public static Projectile singleProjectileWithCustomname(Location location, Player player, EntityType entityType, String name, float velocity) {
        // The type must spawn a Projectile, or the cast throws ClassCastException.
        Projectile projectile = (Projectile) location.getWorld().spawnEntity(location, entityType);
        projectile.setCustomName(name);
        projectile.setShooter(player);
        // Aim comes from the player's view, not from the location, which sets only the start.
        projectile.setVelocity(player.getLocation().getDirection().multiply(velocity));
        return projectile;
    }
}
