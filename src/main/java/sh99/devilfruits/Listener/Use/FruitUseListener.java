/*
 * Turns empty-hand clicks by a fruit owner into uses of their devil fruit power. A left click into
 * air goes through filters, the fruit lookup, the protected-world check, an experience cost read
 * from config on each click, particles two blocks above the player, and finally DevilFruit.effect.
 * A main-hand right click on an entity skips cost and particles and calls effectOnEntity. Neither
 * path exempts operators from protected worlds.
 */
package sh99.devilfruits.Listener.Use;

import java.io.IOException;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Translate.Trans;

public class FruitUseListener implements Listener {

    final private static float DEFAULT_WALK_SPEED = 0.2f;

    private DevilFruitOwnerStorage devilFruitOwnerStorage;
    private List<String> protectedWorlds;
    /**
     * Costs are read from this configuration on every click, so changes to the object apply
     * without building a new listener.
     */
    private FileConfiguration config;

    public FruitUseListener(
            DevilFruitOwnerStorage devilFruitOwnerStorage,
            List<String> protectedWorlds,
            FileConfiguration config
    ) {
        this.devilFruitOwnerStorage = devilFruitOwnerStorage;
        this.protectedWorlds = protectedWorlds;
        this.config = config;

    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onInteractionPower(PlayerInteractEvent event) throws IOException, InvalidConfigurationException {
        // When costs are disabled the left-click power fires for free.
        boolean costsEnabled = config.getBoolean("fruit.costs.enabled");

        // A missing key reads as 0; any value below 1 is raised to 1, so 0 becomes 1 and 3 stays
        // 3.
        int costsMultiplier = config.getInt("fruit.costs.multiplier");
        if (costsMultiplier < 1) {
            costsMultiplier = 1;
        }


        // only left clicks activate the power
        if (event.getAction().equals(Action.RIGHT_CLICK_AIR) || event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
            return;
        }
        // An item in the main hand blocks the power, so it only works bare-handed.
        if (!event.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.AIR)) {
            return;
        }
        // A click into air has no block; a clicked block passes only if it is air or void air, so
        // hitting a solid block does nothing.
        if (null != event.getClickedBlock()) {
            if (
                    !(
                            event.getClickedBlock().getType().equals(Material.AIR) ||
                                    event.getClickedBlock().getType().equals(Material.VOID_AIR)
                    )
            ) {
                return;
            }
        }

        Player player = event.getPlayer();

        // Bukkit experience is the progress bar toward the next level, from 0 to 1.
        float exp = player.getExp();
        DevilFruit devilFruit = devilFruitOwnerStorage.getFruit(player);

        if (null == devilFruit) {
            return;
        }

        if (protectedWorlds.contains(player.getWorld().getName())) {
            player.sendMessage(Trans.translate(
                    "devilfruits.listener.fruit_use.protected_world",
                    ChatColor.GRAY + "You can " +
                            ChatColor.YELLOW + "not" +
                            ChatColor.GRAY + " use your devil fruit power in this world."
            ));
            return;
        }

        // handling costs
        float costs = costsEnabled ? devilFruit.expCosts() * costsMultiplier : 0;
        // Example: cost 0.1 with multiplier 3 is 0.3; at exp 0.5 the bar drops to 0.2. At exp 0.2
        // and level 4 the player goes to level 3 with a full bar; at level 0 the click does
        // nothing.
        if (costs > exp) {
            // not enough exp, take a level instead
            if (player.getLevel() <= 0) {
                return;
            }
            player.setLevel(player.getLevel() - 1);
            player.setExp(1);
        } else {
            player.setExp(exp - costs);
        }

        int slot = player.getInventory().getHeldItemSlot();


        // emit particles above the player
        Location loc = player.getLocation().clone();
        loc.setY(loc.getY() + 2);

        World world = player.getLocation().getWorld();

        if (null == world) {
            return;
        }

        // Ten particles of the fruit's own type.
        world.spawnParticle(
                devilFruit.particle(),
                loc,
                10
        );

        // The clicked block may be null for a click into air and is passed on unchanged.
        devilFruit.effect(slot, player, event.getClickedBlock());
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onInteractionAtEntityPower(PlayerInteractAtEntityEvent event) throws IOException, InvalidConfigurationException {
        // The event fires once for each hand; only the main hand uses the power.
        if (!event.getHand().equals(EquipmentSlot.HAND)) {
            return;
        }
        // Only the main-hand item is checked, matching the HAND-only filter above.
        if (!event.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.AIR)) {
            return;
        }

        Player player = event.getPlayer();
        DevilFruit devilFruit = devilFruitOwnerStorage.getFruit(player);

        if (null == devilFruit) {
            return;
        }

        // Operators are refused too, and no experience is charged on this path.
        if (protectedWorlds.contains(player.getWorld().getName())) {
            player.sendMessage(Trans.translate(
                    "devilfruits.listener.fruit_use.protected_world",
                    ChatColor.GRAY + "You can " +
                            ChatColor.YELLOW + "not" +
                            ChatColor.GRAY + " use your devil fruit power in this world."
            ));
            return;
        }

        // The clicked position is passed through as given by the event.
        devilFruit.effectOnEntity(player, event.getRightClicked(), event.getClickedPosition());
    }


}
