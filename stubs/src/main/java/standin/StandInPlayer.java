// Stand-in host: a player, with the UUID that an offline-mode server gives its name.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayer extends StandInEntity implements Player {
    public final List<String> messages = new ArrayList<>();
    private final String name;
    private float exp;
    private int level;
    private boolean allowFlight, op;
    private double lastDamage;
    private final PlayerInventory inventory = new PlayerInventory() {
        private ItemStack mainHand = new ItemStack(Material.AIR, 0);
        private int heldSlot;

        // One item whatever the held slot, whereas on a server the main hand follows the held
        // slot.
        public ItemStack getItemInMainHand() {
            return mainHand;
        }

        public void setItemInMainHand(ItemStack item) {
            mainHand = item;
        }

        public int getHeldItemSlot() {
            return heldSlot;
        }

        // Takes any number, while Bukkit rejects slots outside 0 to 8.
        public void setHeldItemSlot(int slot) {
            heldSlot = slot;
        }
    };

    public StandInPlayer(String name, Location location) {
        super(EntityType.PLAYER, location, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public float getExp() {
        return exp;
    }

    public void setExp(float exp) {
        this.exp = exp;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean value) {
        op = value;
    }

    public double getLastDamage() {
        return lastDamage;
    }

    public void setLastDamage(double damage) {
        lastDamage = damage;
    }

    /**
     * Keeps each message in a list for callers to read instead of sending it.
     */
    public void sendMessage(String message) {
        messages.add(message);
    }
}
