package sh99.devilfruits.Translate;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Messages from lang.yml in the data folder, loaded by the start.
 */
public class Trans {

    /**
     * Starts empty, so translate gives the built-in text until load runs.
     */
    private static FileConfiguration lang = new YamlConfiguration();

    public static void load(File file) {
        // A missing or malformed file yields an empty configuration, not an exception.
        lang = YamlConfiguration.loadConfiguration(file);
    }

    /**
     * The text stored under the key, else the given text.
     */
    public static String translate(String key, String text) {
        String translated = lang.getString(key);
        return null == translated ? text : translated;
    }
}
