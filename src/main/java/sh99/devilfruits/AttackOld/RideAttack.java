package sh99.devilfruits.AttackOld;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

import sh99.devilfruits.Attack.AbstractAttack;

public class RideAttack {

    /**
     * Launches a projectile along the player's view direction and puts the player on it.
     */
    public void projectileRideAttack(Player player, EntityType entityType) {
        // Speed is fixed at 1, and the player mounts the projectile only after launch.
        AbstractAttack.singleProjectileWithCustomname(player.getLocation().clone(), player, entityType, null, 1).addPassenger(player);
    }
}
