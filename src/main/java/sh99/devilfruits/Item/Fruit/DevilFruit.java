/*
 * Defines the contract every fruit implements: identity, element, grade, colour, particle and
 * strength, plus ability hooks that default to doing nothing. effect dispatches a hotbar slot to
 * slot1 through slot9, create builds a chorus-fruit item whose three lore lines encode the fruit,
 * and fromItem reads that lore back into a fruit through the Fruits lookup.
 */
package sh99.devilfruits.Item.Fruit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.item.Item;

public interface DevilFruit extends Item {

    // Usability

    default float expCosts() {
        return 0.1F;
    }

    Grade grade();

    Element element();

    String originalName();

    String color();

    default String coloredName() {
        return color() + name();
    }

    Particle particle();

    default int speed() {
        return 1;
    }

    default List<EntityDamageEvent.DamageCause> immunities() {
        // Default is null, not an empty list, so callers must null-check before iterating.
        return null;
    }

    default List<String> skills() {
        return new ArrayList<>();
    }

    /**
     * Slot is zero-based: 0 calls slot1 and 8 calls slot9; any other value does nothing.
     */
    default void effect(final int slot, Player player, Block interactedBlock) {
        switch (slot) {
            case 0 -> slot1(player);
            case 1 -> slot2(player);
            case 2 -> slot3(player);
            case 3 -> slot4(player);
            case 4 -> slot5(player);
            case 5 -> slot6(player);
            case 6 -> slot7(player);
            case 7 -> slot8(player);
            case 8 -> slot9(player);
        }
    }

    default void slot1(Player player) { }

    default void slot2(Player player) { }

    default void slot3(Player player) { }

    default void slot4(Player player) { }

    default void slot5(Player player) { }

    default void slot6(Player player) { }

    default void slot7(Player player) { }

    default void slot8(Player player) { }

    default void slot9(Player player) { }

    void effectOnEntity(Player player, Entity entity, Vector clickedAt);

    // Strength

    default int strength() {
        return 1;
    }

    void passive(Player player);

    default void effectOnMarker(Location location, Player player, String attackName) { }

    // Item Creation

    @Override
    default ItemStack create() {
        ItemStack itemStack = new ItemStack(Material.CHORUS_FRUIT, 1);
        ItemMeta itemMeta = itemStack.getItemMeta();

        // Returns null when the item has no meta or the fruit has no name, so no item is produced.
        if (null == itemMeta)
            return null;

        if (null == name())
            return null;

        itemMeta.setDisplayName(color() + name());
        itemMeta.setCustomModelData(customModelData());

        // Lore order is fixed as hidden identifier, element name, grade name; fromItem depends on
        // exactly these three lines and on the identifier coming first.
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.MAGIC + identifier());
        lore.add(ChatColor.GRAY + element().name());
        lore.add(ChatColor.GRAY + grade().name());
        itemMeta.setLore(lore);

        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }

    static DevilFruit fromItem(ItemStack itemStack) {
        ItemMeta itemMeta = itemStack.getItemMeta();

        if (null == itemMeta)
            return null;

        if (null == itemMeta.getLore())
            return null;

        List<String> lore = itemMeta.getLore();

        // Any item whose lore is not exactly three lines is treated as not a fruit.
        if (3 != lore.size())
            return null;

        String identifier = lore.get(0);
        // Strips the MAGIC colour prefix added in create, leaving the raw identifier, e.g.
        // SMOKE_SMOKE_FRUIT.
        identifier = identifier.replace(ChatColor.MAGIC + "", "");

        DevilFruit devilFruit;
        try {
            // valueOf throws for unknown names, so the identifier must equal a Fruits constant
            // name exactly.
            devilFruit = Fruits.valueOf(identifier).getFruit();
        } catch (IllegalArgumentException e) {
            // Lore does not name a known fruit
            return null;
        }

        if (null == devilFruit)
            return null;

        return devilFruit;
    }
}
