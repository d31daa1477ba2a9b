// Stand-in host: a world that records what happens in it instead of simulating it.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;

public class StandInWorld implements World {
    public record Explosion(Location location, float power) { }

    public record Burst(Particle particle, Location location, int count) { }

    public final List<Explosion> explosions = new ArrayList<>();
    public final List<Location> lightning = new ArrayList<>();
    public final List<Burst> particles = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();
    private final String name;

    public StandInWorld(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Every block of this world is air. */
    public Block getBlockAt(Location location) {
        return () -> Material.AIR;
    }

    /**
     * Only records the place and power; setFire is ignored and nothing is damaged or broken.
     */
    public boolean createExplosion(Location location, float power, boolean setFire) {
        return explosions.add(new Explosion(location.clone(), power));
    }

    public void spawnParticle(Particle particle, Location location, int count) {
        particles.add(new Burst(particle, location.clone(), count));
    }

    /**
     * The strike is not added to the entities list and causes no damage or fire.
     */
    public LightningStrike strikeLightning(Location location) {
        lightning.add(location.clone());
        return new StandInEntity.LightningEntity(location);
    }

    public Entity spawnEntity(Location location, EntityType type) {
        Entity entity = switch (type) {
            case ARROW -> new StandInEntity.ArrowEntity(location);
            case SHULKER_BULLET -> new StandInEntity.ProjectileEntity(type, location);
            default -> new StandInEntity(type, location, UUID.randomUUID());
        };
        entities.add(entity);
        return entity;
    }
}
