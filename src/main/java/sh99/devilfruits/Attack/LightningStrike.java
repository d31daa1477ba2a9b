/*
 * Calls down lightning at the given location, in that location's own world.
 */
package sh99.devilfruits.Attack;

import org.bukkit.Location;

public class LightningStrike {

    public static void strike(Location location) {
        location.getWorld().strikeLightning(location);
    }
}
