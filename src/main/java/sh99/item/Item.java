/*
 * Contract for a custom item: its names, model data and a built ItemStack.
 */
package sh99.item;

import org.bukkit.inventory.ItemStack;

public interface Item {

    String name();

    String identifier();

    int customModelData();

    ItemStack create();
}
