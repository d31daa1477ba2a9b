package sh99.devilfruits.Storage;

/**
 * Created by the start and handed to FruitOwnerHitListener, which reads nothing from it yet.
 */
public class DevilFruitStorage {
}
