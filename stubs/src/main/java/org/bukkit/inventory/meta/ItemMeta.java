// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta {
    void setDisplayName(String name);

    void setCustomModelData(Integer data);

    List<String> getLore();

    void setLore(List<String> lore);
}
