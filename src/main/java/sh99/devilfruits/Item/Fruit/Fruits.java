/*
 * Registry of the devil fruits; each constant holds one instance made when the enum loads, so
 * every lookup by constant name returns that same object.
 */
package sh99.devilfruits.Item.Fruit;

import sh99.devilfruits.Item.Fruit.Logia.SmokeSmokeFruit;
import sh99.devilfruits.Item.Fruit.Paramecia.BombBombFruit;
import sh99.devilfruits.Item.Fruit.Paramecia.GumGumFruit;

/**
 * One constant per fruit, named as that fruit's identifier().
 */
public enum Fruits {
    SMOKE_SMOKE_FRUIT(new SmokeSmokeFruit()),
    BOMB_BOMB_FRUIT(new BombBombFruit()),
    GUM_GUM_FRUIT(new GumGumFruit());

    private final DevilFruit fruit;

    Fruits(DevilFruit fruit) {
        this.fruit = fruit;
    }

    public DevilFruit getFruit() {
        return fruit;
    }
}
