/*
 * Starts the plug-in: writes the default config.yml if absent, creates both storages, loads
 * lang.yml messages, and registers the use and hit listeners, which share the owner storage and
 * the protected_worlds list.
 */
package sh99.devilfruits;

import java.io.File;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

import sh99.devilfruits.Listener.Hit.FruitOwnerHitListener;
import sh99.devilfruits.Listener.Use.FruitUseListener;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Storage.DevilFruitStorage;
import sh99.devilfruits.Translate.Trans;

public class DevilFruits extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();

        DevilFruitStorage devilFruitStorage = new DevilFruitStorage();
        DevilFruitOwnerStorage devilFruitOwnerStorage = new DevilFruitOwnerStorage(getDataFolder());
        Trans.load(new File(getDataFolder(), "lang.yml"));

        // Read once here, so the listeners keep this list until the plug-in is enabled again.
        List<String> protectedWorlds = getConfig().getStringList("protected_worlds");
        getServer().getPluginManager().registerEvents(new FruitUseListener(devilFruitOwnerStorage, protectedWorlds, getConfig()), this);
        getServer().getPluginManager().registerEvents(new FruitOwnerHitListener(devilFruitStorage, devilFruitOwnerStorage, protectedWorlds), this);
    }
}
