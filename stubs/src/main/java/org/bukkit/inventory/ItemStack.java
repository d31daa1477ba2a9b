// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private Meta meta = new Meta();

    /**
     * The amount is ignored, while Bukkit keeps it for getAmount.
     */
    public ItemStack(Material type, int amount) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    /** A copy: changes count once handed back to setItemMeta. */
    public ItemMeta getItemMeta() {
        return meta.copy();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        // A null meta throws here, whereas Bukkit clears the item's meta.
        meta = ((Meta) itemMeta).copy();
        return true;
    }

    private static class Meta implements ItemMeta {
        private String displayName;
        private Integer customModelData;
        private List<String> lore;

        Meta copy() {
            Meta copy = new Meta();
            copy.displayName = displayName;
            copy.customModelData = customModelData;
            copy.setLore(lore);
            return copy;
        }

        public void setDisplayName(String name) {
            displayName = name;
        }

        public void setCustomModelData(Integer data) {
            customModelData = data;
        }

        public List<String> getLore() {
            return null == lore ? null : new ArrayList<>(lore);
        }

        public void setLore(List<String> lore) {
            this.lore = null == lore ? null : new ArrayList<>(lore);
        }
    }
}
