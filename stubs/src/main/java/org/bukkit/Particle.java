// Stand-in for the Bukkit API.
package org.bukkit;

public enum Particle {
    CRIT, EXPLOSION_LARGE, EXPLOSION_NORMAL, SMOKE_LARGE
}
