package org.bukkit;

import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in: the game server, run from console lines on standard input. */
public class Bukkit {
    private static final List<Player> players = new ArrayList<>();
    private static final PluginManager pluginManager = new PluginManager();

    public static List<Player> getOnlinePlayers() { return players; }

    public static PluginManager getPluginManager() { return pluginManager; }

    public static void main(String[] args) throws Exception {
        players.clear();
        Properties description = new Properties();
        description.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
        plugin.getConfig().load(Bukkit.class.getResourceAsStream("/config.yml"));
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().trim().split("\\s+");
            if (words.length < 2)
                continue;
            CommandSender sender = words[0].equals("console") ? System.out::println : null;
            for (Player p : players)
                if (p.getDisplayName().equals(words[0]))
                    sender = p;
            if (words[0].equals("join"))
                players.add(new Player(words[1], new Location(words[2], Double.parseDouble(words[3]),
                        Double.parseDouble(words[4]), Double.parseDouble(words[5])), words[words.length - 1].equals("op")));
            else if (sender != null && words[1].startsWith("/"))
                plugin.onCommand(sender, new Command(), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
            else if (sender instanceof Player player) {
                String message = String.join(" ", Arrays.copyOfRange(words, 1, words.length));
                var event = new AsyncPlayerChatEvent(player, message, new AtomicBoolean());
                // Unlike Bukkit, which matches handlers by event type and orders them by priority,
                // every @EventHandler method of the last-registered listener gets this event.
                for (var method : pluginManager.listener.getClass().getMethods())
                    if (method.isAnnotationPresent(EventHandler.class))
                        method.invoke(pluginManager.listener, event);
                if (!event.isCancelled())
                    for (Player p : players)
                        p.sendMessage("<" + words[0] + "> " + message);
            }
        }
        plugin.onDisable();
    }
}
