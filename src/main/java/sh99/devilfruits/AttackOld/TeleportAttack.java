/*
 * Teleports the player along his view, pitch included, by the given number of blocks; a negative
 * count moves him backwards.
 */
package sh99.devilfruits.AttackOld;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class TeleportAttack {

    public void frontalTeleport(Player player, int blocks) {
        Location target = player.getLocation().clone();
        target.add(target.getDirection().multiply(blocks));
        player.teleport(target);
    }
}
