// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;

public interface World {
    String getName();

    Block getBlockAt(Location location);

    boolean createExplosion(Location location, float power, boolean setFire);

    void spawnParticle(Particle particle, Location location, int count);

    LightningStrike strikeLightning(Location location);

    Entity spawnEntity(Location location, EntityType type);
}
