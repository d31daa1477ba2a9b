// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

public interface Player extends LivingEntity {
    PlayerInventory getInventory();

    float getExp();

    void setExp(float exp);

    int getLevel();

    void setLevel(int level);

    boolean getAllowFlight();

    void setAllowFlight(boolean flight);

    boolean isOp();

    void setOp(boolean value);

    void sendMessage(String message);
}
