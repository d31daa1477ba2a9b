// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class BlockIgniteEvent extends Event {
    private final IgniteCause cause;
    private boolean cancelled;

    /**
     * Block and igniting entity are dropped here, while Bukkit keeps them for getBlock and
     * getIgnitingEntity.
     */
    public BlockIgniteEvent(Block block, IgniteCause cause, Entity ignitingEntity) {
        this.cause = cause;
    }

    public IgniteCause getCause() {
        return cause;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }

    public enum IgniteCause {
        SPREAD, LIGHTNING
    }
}
