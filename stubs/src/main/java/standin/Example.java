// Stand-in host: the README's example. Usage: Example <data folder> <player name> <hotbar slot 0-8>
package standin;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Example {
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        server.load(new File(args[0]));

        StandInWorld world = new StandInWorld("world");
        StandInPlayer player = new StandInPlayer(args[1], new Location(world, 0, 64, 0, 0, 0));
        player.setExp(1);
        player.getInventory().setHeldItemSlot(Integer.parseInt(args[2]));
        server.callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR, null));

        System.out.println("player: " + player + ", exp " + player.getExp() + ", level " + player.getLevel());
        world.explosions.forEach(e -> System.out.println("explosion: " + e));
        world.lightning.forEach(l -> System.out.println("lightning: " + l));
        world.particles.forEach(p -> System.out.println("particles: " + p));
        world.entities.forEach(e -> System.out.println("entity: " + e));
        player.messages.forEach(m -> System.out.println("message: " + m));
    }
}
