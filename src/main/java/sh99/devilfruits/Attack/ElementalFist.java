package sh99.devilfruits.Attack;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class ElementalFist {

    /**
     * Launches one projectile from the player along his view direction.
     */
    public static void effect(Player player, EntityType entityType, float speed) {
        // The projectile starts at the player's location and gets no name.
        ElementalStrike.effect(player.getLocation().clone(), player, entityType, speed);
    }
}
