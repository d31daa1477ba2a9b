// Stand-in for the Bukkit API.
package org.bukkit.entity;

public enum EntityType {
    ARROW, LIGHTNING, PLAYER, SHULKER_BULLET
}
