// Stand-in host: an entity of a stand-in world, keeping what is done to it.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Projectile;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.Vector;

public class StandInEntity implements Entity {
    private final EntityType type;
    private final UUID uniqueId;
    private final List<Entity> passengers = new ArrayList<>();
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private String customName;
    private boolean dead;

    public StandInEntity(EntityType type, Location location, UUID uniqueId) {
        this.type = type;
        this.location = location.clone();
        this.uniqueId = uniqueId;
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    /**
     * Always succeeds, while Bukkit's teleport returns false for an entity that carries
     * passengers.
     */
    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }

    public void setRotation(float yaw, float pitch) {
        location = new Location(location.getWorld(), location.getX(), location.getY(), location.getZ(), yaw, pitch);
    }

    public Vector getVelocity() {
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    public EntityType getType() {
        return type;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public String getName() {
        return null == customName ? type.name() : customName;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String name) {
        customName = name;
    }

    public List<Entity> getPassengers() {
        return new ArrayList<>(passengers);
    }

    /**
     * Accepts the same entity twice, or this entity itself, where Bukkit rejects an entity riding
     * itself.
     */
    public boolean addPassenger(Entity passenger) {
        return passengers.add(passenger);
    }

    public boolean isDead() {
        return dead;
    }

    /**
     * Only marks the entity dead, and it stays in its world's entity list, where Bukkit takes it
     * out of the world.
     */
    public void remove() {
        dead = true;
    }

    @Override
    public String toString() {
        return type + " " + getName() + " at " + location + " velocity " + velocity + (dead ? " removed" : "");
    }

    public static class ProjectileEntity extends StandInEntity implements Projectile {
        private ProjectileSource shooter;

        public ProjectileEntity(EntityType type, Location location) {
            super(type, location, UUID.randomUUID());
        }

        public ProjectileSource getShooter() {
            return shooter;
        }

        public void setShooter(ProjectileSource source) {
            shooter = source;
        }
    }

    public static class ArrowEntity extends ProjectileEntity implements Arrow {
        public ArrowEntity(Location location) {
            super(EntityType.ARROW, location);
        }
    }

    public static class LightningEntity extends StandInEntity implements LightningStrike {
        public LightningEntity(Location location) {
            super(EntityType.LIGHTNING, location, UUID.randomUUID());
        }
    }
}
