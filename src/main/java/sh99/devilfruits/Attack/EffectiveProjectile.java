package sh99.devilfruits.Attack;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class EffectiveProjectile extends AbstractAttack {

    public static final String ATTACK_FRONTAL_TELEPORT_EXPLOSION = "ATTACK_FRONTAL_TELEPORT_EXPLOSION";
    public static final String ATTACK_PROJECTILE_EXPLOSION = "ATTACK_PROJECTILE_EXPLOSION";
    public static final String ATTACK_LIGHTNING_STRIKE_ON_POINT = "ATTACK_LIGHTNING_STRIKE_ON_POINT";

    /**
     * Schießt ein einzelnes Projektil in die Blickrichtung mit Velocity
     * @param player Spieler um Richtung zu ermitteln
     * @param entityType Projektil-Typ
     * @param velocity Geschwindigkeit
     */
    public static void effect(Player player, EntityType entityType, float velocity, String name, String action) {
        // This location is raised one block above the player's feet.
        Location loc = player.getLocation().clone();
        loc.setY(loc.getY() + 1);

        // The action is appended to the name, e.g.
        // "SMOKE_SMOKE_FRUIT:ATTACK_PROJECTILE_EXPLOSION#explosive-yield=1". A null action leaves
        // the name unchanged.
        if (null != action)
            name += ":" + action;

        singleProjectileWithCustomname(loc, player, entityType, name, velocity);
    }

    /**
     * Manipuliert den Marker-Entity durch vordefinierte Cases
     * @param location Position des Markers
     * @param player Spieler dessen Effekte fuer die Aktion genommen werden
     * @param attackName Bezeichnung der Aktion
     */
    public static void effectOnMarker(Location location, Player player, String attackName) {
        if (null == location.getWorld())
            return;

        // Used when no "explosive-yield" option is given, so the explosion then has yield 0.
        float explosiveYield = 0;

        // Options follow the name as "#key=value" parts, e.g.
        // "ATTACK_PROJECTILE_EXPLOSION#explosive-yield=3" gives yield 3. The first part has no "="
        // and is skipped by the length check.
        if (attackName.contains("#")) {
            String[] caseParts = attackName.split("#");

            for (String casePart : caseParts) {
                String[] caseValues = casePart.split("=");

                if (caseValues.length >= 2) {
                    String caseAction = caseValues[0];
                    String caseValue = caseValues[1];

                    // Integer.parseInt throws NumberFormatException on a non-integer value such as
                    // "1.5". Unknown keys are ignored.
                    if (caseAction.equals("explosive-yield"))
                        explosiveYield = Integer.parseInt(caseValue);
                }
            }

            // Only the text before the first "#" is matched against the attack constants below.
            attackName = caseParts[0];
        }

        switch (attackName) {
            case ATTACK_FRONTAL_TELEPORT_EXPLOSION -> {
                ExplosionAttack.teleportExplosion(player, location, 1);
            }
            case ATTACK_PROJECTILE_EXPLOSION -> {
                ExplosionAttack.particleExplosion(location, Particle.EXPLOSION_LARGE, 10, explosiveYield);
            }
            case ATTACK_LIGHTNING_STRIKE_ON_POINT -> {
                LightningStrike.strike(location);
            }
        }
    }

}
