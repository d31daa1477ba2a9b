// Stand-in host: a server that loads a plug-in from its plugin.yml and runs its event handlers.
package standin;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager {
    private record Handler(Listener listener, Method method, EventPriority priority) { }

    private final List<Handler> handlers = new ArrayList<>();

    public PluginManager getPluginManager() {
        return this;
    }

    /** Reads plugin.yml from the classpath, creates its main class, hands it this server and the data folder, enables it. */
    public JavaPlugin load(File dataFolder) throws Exception {
        YamlConfiguration description = new YamlConfiguration();
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("plugin.yml")) {
            description.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, dataFolder);
        plugin.onEnable();
        return plugin;
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // Sees only public methods, while Bukkit also registers private and protected ones
        // declared in the listener class.
        for (Method method : listener.getClass().getMethods()) {
            EventHandler eventHandler = method.getAnnotation(EventHandler.class);
            // A method whose one parameter is not an Event is still kept, whereas Bukkit logs and
            // skips it.
            if (null != eventHandler && 1 == method.getParameterCount())
                handlers.add(new Handler(listener, method, eventHandler.priority()));
        }
        handlers.sort(Comparator.comparing(Handler::priority));
    }

    /** Runs each handler whose parameter takes the event, LOWEST first; a handler's exception is thrown on. */
    public void callEvent(Event event) {
        for (Handler handler : handlers) {
            if (!handler.method().getParameterTypes()[0].isInstance(event))
                continue;
            try {
                handler.method().invoke(handler.listener(), event);
            } catch (InvocationTargetException e) {
                // Stops the remaining handlers, whereas Bukkit logs a failing handler and goes on
                // to the next.
                throw new IllegalStateException(handler.method().getName() + " failed", e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
