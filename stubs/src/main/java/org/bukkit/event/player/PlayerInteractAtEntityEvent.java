// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.util.Vector;

/**
 * There is no cancel state here, though Bukkit's event is cancellable.
 */
public class PlayerInteractAtEntityEvent extends PlayerEvent {
    private final Entity clickedEntity;
    private final Vector position;
    private final EquipmentSlot hand;

    public PlayerInteractAtEntityEvent(Player who, Entity clickedEntity, Vector position, EquipmentSlot hand) {
        super(who);
        this.clickedEntity = clickedEntity;
        this.position = position;
        this.hand = hand;
    }

    public Entity getRightClicked() {
        return clickedEntity;
    }

    public Vector getClickedPosition() {
        return position;
    }

    public EquipmentSlot getHand() {
        return hand;
    }
}
