/*
 * Confines chat to players in the same world as the speaker and within a configured block
 * distance, unless the speaker has toggled global chat. On enable, the plugin fills in config
 * defaults, registers itself as a chat listener and adds two permissions. The chat handler cancels
 * normal delivery and sends the message itself to nearby players. Commands either toggle the
 * shared global-chat list that the handler reads, or write a new distance into the config.
 */
package me.bakedpotato.localchat;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class LocalChat extends JavaPlugin implements Listener {

    /**
     * Players in this list bypass local filtering; /globalchat adds or removes them and the chat
     * handler checks membership.
     */
    private List<Player> globalToggled = new ArrayList<>();
    private final Permission globalchat = new Permission("localchat.globalchat");
    private final Permission setdistance = new Permission("localchat.setdistance");

    @Override
    public void onEnable() {
        // Merging bundled defaults ensures getInt("distance") finds a value; saving writes them to
        // disk.
        getConfig().options().copyDefaults(true);
        saveConfig();
        getServer().getPluginManager().registerEvents(this, this);
        getServer().getPluginManager().addPermission(globalchat);
        getServer().getPluginManager().addPermission(setdistance);
    }

    @Override
    public void onDisable() {
        PluginManager pm = getServer().getPluginManager();
        pm.removePermission(globalchat);
        pm.removePermission(setdistance);
    }

    /**
     * HIGHEST runs after lower-priority listeners, so the isCancelled check sees their
     * cancellations.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerChat(AsyncPlayerChatEvent event) {
        if (event.isCancelled())
            return;
        // Players with global chat toggled on use the normal chat
        if(globalToggled.contains(event.getPlayer()))
            return;
        // Cancelling stops the server broadcast; the loop below delivers instead, including to the
        // sender at distance 0.
        event.setCancelled(true);
        for (Player p : Bukkit.getOnlinePlayers()) {
            // The world test must come first because Location.distance throws across worlds. With
            // distance 100, a player exactly 100 blocks away receives the message and one at 101
            // does not.
            if(p.getWorld().equals(event.getPlayer().getWorld())
                    && p.getLocation().distance(event.getPlayer().getLocation()) <= getConfig().getInt("distance"))
                p.sendMessage("<" + event.getPlayer().getDisplayName() + "> " + event.getMessage());
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The same command adds the player the first time and removes them the next time.
        if(label.equalsIgnoreCase("globalchat") || (label.equalsIgnoreCase("global"))) {
            if (sender instanceof Player) {
                Player player = (Player) sender;
                if(player.hasPermission(globalchat)) {
                    if(globalToggled.contains(player)) {
                        globalToggled.remove(player);
                        player.sendMessage(ChatColor.GREEN + "GlobalChat disabled!");
                    } else {
                        globalToggled.add(player);
                        player.sendMessage(ChatColor.GREEN + "GlobalChat enabled!");
                    }
                } else {
                    player.sendMessage(ChatColor.RED + "You aren't allowed to toggle to globalchat!");
                    return false;
                }
            } else {
                sender.sendMessage(ChatColor.RED + "This command can only be runned by a player!");
                return false;
            }
        }
        // Console and other non-player senders skip the permission check.
        if(label.equalsIgnoreCase("setdistance")) {
            if(sender instanceof Player) {
                Player player = (Player) sender;
                if(!player.hasPermission(setdistance)) {
                    player.sendMessage(ChatColor.RED + "You are not allowed to run this command!");
                    return false;
                }
            }
            if(args.length != 1) {
                sender.sendMessage(ChatColor.RED + "Usage: " + ChatColor.RED + "/setdistance <distance>");
                return false;
            }
            int distance;
            try {
                // Negative values parse too, and then no player, not even the sender, passes the
                // distance test.
                distance = Integer.parseInt(args[0]);
            } catch (NumberFormatException ex) {
                sender.sendMessage(ChatColor.RED + args[0] + " is not a valid distance.");
                return false;
            }
            // The chat handler reads the config on each message, so the new distance applies
            // immediately.
            getConfig().set("distance", distance);
            saveConfig();
            sender.sendMessage(ChatColor.GREEN + "Chat distance has been set to " + distance + ".");
        }
        // Every path returns false, so Bukkit also shows the command's usage text.
        return false;
    }
}
