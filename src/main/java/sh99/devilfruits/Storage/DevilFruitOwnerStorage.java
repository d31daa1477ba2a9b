package sh99.devilfruits.Storage;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;

/**
 * owners.yml in the data folder maps a player's UUID to the Fruits constant name of the fruit he
 * owns. The file is read on each call, so an edit counts at once.
 */
public class DevilFruitOwnerStorage {

    private File dataFolder;

    public DevilFruitOwnerStorage(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    public DevilFruit getFruit(Player player) throws IOException, InvalidConfigurationException {
        File file = new File(dataFolder, "owners.yml");
        // A missing file means nobody owns a fruit yet.
        if (!file.exists())
            return null;

        YamlConfiguration owners = new YamlConfiguration();
        // Unreadable or malformed YAML throws IOException or InvalidConfigurationException to the
        // caller.
        owners.load(file);

        String fruit = owners.getString(player.getUniqueId().toString());
        if (null == fruit)
            return null;

        // A name that is no Fruits constant makes valueOf throw IllegalArgumentException rather
        // than return null.
        return Fruits.valueOf(fruit).getFruit();
    }
}
