// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    void setRotation(float yaw, float pitch);

    Vector getVelocity();

    void setVelocity(Vector velocity);

    EntityType getType();

    UUID getUniqueId();

    String getName();

    String getCustomName();

    void setCustomName(String name);

    List<Entity> getPassengers();

    boolean addPassenger(Entity passenger);

    boolean isDead();

    void remove();
}
