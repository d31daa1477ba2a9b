// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class PlayerInteractAtEntityEvent extends PlayerEvent {
    private final Entity clickedEntity;
    private final Vector position;

    public PlayerInteractAtEntityEvent(Player who, Entity clickedEntity, Vector position) {
        super(who);
        this.clickedEntity = clickedEntity;
        this.position = position;
    }

    public Entity getRightClicked() {
        return clickedEntity;
    }

    public Vector getClickedPosition() {
        return position;
    }
}
