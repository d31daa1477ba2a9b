// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {
    @Override
    public void loadFromString(String contents) throws InvalidConfigurationException {
        Object loaded;
        try {
            loaded = new Yaml().load(contents);
        } catch (YAMLException e) {
            throw new InvalidConfigurationException(e);
        }
        if (null != loaded && !(loaded instanceof Map))
            throw new InvalidConfigurationException("Top level is not a Map.");
        root = null == loaded ? new LinkedHashMap<>() : (Map<?, ?>) loaded;
    }

    /** An empty configuration where the file is missing or can't be read. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try {
                config.load(file);
            } catch (Exception e) {
                // Printed to standard error here; Bukkit logs this failure through its server
                // logger.
                System.err.println("Cannot load " + file + ": " + e);
            }
        }
        return config;
    }
}
