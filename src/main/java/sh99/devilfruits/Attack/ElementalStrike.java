package sh99.devilfruits.Attack;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class ElementalStrike extends AbstractAttack {

    /**
     * Launches one projectile from the location along the player's view direction.
     */
    public static void effect(Location location, Player player, EntityType entityType, float speed) {
        // A null name leaves the projectile without a custom name.
        singleProjectileWithCustomname(location, player, entityType, null, speed);
    }
}
