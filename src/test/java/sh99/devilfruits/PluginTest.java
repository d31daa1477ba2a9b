package sh99.devilfruits;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.projectiles.ProjectileSource;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInEntity.ProjectileEntity;
import standin.StandInPlayer;
import standin.StandInServer;
import standin.StandInWorld;

/**
 * Loads the plug-in through the stand-in server, as a server does, for a player "steve" at
 * (0, 64, 0) of the world "world", looking along +z.
 */
abstract class PluginTest {

    /**
     * A fresh folder per test, so no owners.yml, config.yml or lang.yml carries over.
     */
    @TempDir
    File dataFolder;

    final StandInServer server = new StandInServer();
    final StandInWorld world = new StandInWorld("world");
    /**
     * Yaw and pitch 0 look along +z, so forward moves show as z.
     */
    final StandInPlayer player = new StandInPlayer("steve", new Location(world, 0, 64, 0, 0, 0));

    void write(String file, String yaml) throws IOException {
        Files.writeString(new File(dataFolder, file).toPath(), yaml);
    }

    /** Enables the plug-in, the player owning the fruit with a full exp bar. */
    void enableWithOwner(String fruit) throws Exception {
        // Keyed by the UUID string, as DevilFruitOwnerStorage reads it.
        write("owners.yml", player.getUniqueId() + ": " + fruit);
        // A full bar lets the first paid use afford its cost.
        player.setExp(1);
        server.load(dataFolder);
    }

    void leftClick(int slot) {
        player.getInventory().setHeldItemSlot(slot);
        server.callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR, null));
    }

    ProjectileEntity projectile(String name, ProjectileSource shooter) {
        // At x and z 10, so effects where it lands show as 10.
        ProjectileEntity projectile = (ProjectileEntity) world.spawnEntity(new Location(world, 10, 64, 10, 0, 0), EntityType.SHULKER_BULLET);
        projectile.setCustomName(name);
        projectile.setShooter(shooter);
        return projectile;
    }
}
