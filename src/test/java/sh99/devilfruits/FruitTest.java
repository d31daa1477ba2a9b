/*
 * Checks the fruit items and the skill slots of Smoke-Smoke and Bomb-Bomb, left-clicking each slot
 * with a full exp bar and reading what the world recorded.
 */
package sh99.devilfruits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Projectile;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;

class FruitTest extends PluginTest {

    @Test
    void aCreatedFruitIsReadBackAndOtherLoreIsNot() {
        // Every fruit must read back from its own item as the same shared instance.
        for (Fruits fruit : Fruits.values())
            assertSame(fruit.getFruit(), DevilFruit.fromItem(fruit.getFruit().create()));

        ItemStack apple = new ItemStack(Material.CHORUS_FRUIT, 1);
        ItemMeta meta = apple.getItemMeta();
        // Lore whose magic-formatted id names no Fruits constant gives null, even beside real
        // element and grade names.
        meta.setLore(List.of(ChatColor.MAGIC + "APPLE", "Logia", "First Grade"));
        apple.setItemMeta(meta);
        assertNull(DevilFruit.fromItem(apple));
    }

    @Test
    void eachSmokeSmokeSlotDoesWhatItsSkillNames() throws Exception {
        enableWithOwner("SMOKE_SMOKE_FRUIT");
        // Slots 0 and 1 shoot markers that differ only in yield, 1 then 3.
        leftClick(0);
        leftClick(1);
        assertMarker(world.entities.get(0), "SMOKE_SMOKE_FRUIT:ATTACK_PROJECTILE_EXPLOSION#explosive-yield=1");
        assertMarker(world.entities.get(1), "SMOKE_SMOKE_FRUIT:ATTACK_PROJECTILE_EXPLOSION#explosive-yield=3");

        leftClick(2);
        // Slot 2 moves the player 3 blocks forward.
        assertEquals(3, player.getLocation().getZ(), 1e-9);

        leftClick(3);
        // Slot 3 toggles flight and sends a gray message each time.
        assertTrue(player.getAllowFlight());
        leftClick(3);
        assertFalse(player.getAllowFlight());
        assertEquals(List.of(ChatColor.GRAY + "Flying has been enabled.", ChatColor.GRAY + "Flying has been disabled."), player.messages);

        leftClick(4);
        // Slot 4 seats the player on the third entity spawned.
        assertEquals(List.of(player), world.entities.get(2).getPassengers());

        leftClick(5);
        leftClick(6);
        // Slots 5 and 6 launch projectiles along +z at speeds 4 and 1, slot 6's shot by the
        // player.
        assertEquals(4, world.entities.get(3).getVelocity().getZ(), 1e-9);
        assertEquals(1, world.entities.get(4).getVelocity().getZ(), 1e-9);
        assertSame(player, ((Projectile) world.entities.get(4)).getShooter());
    }

    @Test
    void eachBombBombSlotDoesWhatItsSkillNames() throws Exception {
        enableWithOwner("BOMB_BOMB_FRUIT");
        leftClick(0);
        // Bomb-Bomb slot 0 moves the player 2 blocks forward.
        assertEquals(2, player.getLocation().getZ(), 1e-9);

        leftClick(1);
        leftClick(2);
        leftClick(3);
        // Slot 1 explodes with power 5 at z 2, where slot 0 left the player; slots 2 and 3 add a
        // yield-3 marker and a power-10 explosion.
        assertEquals(5, world.explosions.get(0).power());
        assertEquals(2, world.explosions.get(0).location().getZ(), 1e-9);
        assertMarker(world.entities.get(0), "BOMB_BOMB_FRUIT:ATTACK_PROJECTILE_EXPLOSION#explosive-yield=3");
        assertEquals(10, world.explosions.get(1).power());
    }

    /** A marker leaves one block above the player's feet, along his view, at speed 5. */
    private void assertMarker(Entity marker, String name) {
        assertEquals(name, marker.getCustomName());
        assertSame(player, ((Projectile) marker).getShooter());
        assertEquals(65, marker.getLocation().getY(), 1e-9);
        assertEquals(5, marker.getVelocity().getZ(), 1e-9);
    }
}
