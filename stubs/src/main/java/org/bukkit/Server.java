// Stand-in for a Bukkit server and its plugin manager.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private Listener listener;

    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // Keeps only the most recent listener, replacing any earlier one; Bukkit keeps every
        // registered listener.
        this.listener = listener;
    }

    public void callEvent(PlayerKickEvent event) throws Exception {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                // Ignores priority and ignoreCancelled, unlike Bukkit.
                method.invoke(listener, event);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        for (int i = 0; i + 1 < args.length; i += 2) {
            String name = args[i];
            PlayerKickEvent event = new PlayerKickEvent(() -> name, args[i + 1], name + " left the game");
            plugin.getServer().callEvent(event);
            System.out.println(name + (event.isCancelled() ? ": kick cancelled" : ": kicked"));
        }
    }
}
