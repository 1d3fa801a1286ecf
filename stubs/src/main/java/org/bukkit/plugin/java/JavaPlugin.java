package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

/** Stand-in: the base class of a plugin, which the server enables and disables. */
public abstract class JavaPlugin {
    private final FileConfiguration config = new FileConfiguration();

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

    public Server getServer() { return Bukkit::getPluginManager; }

    public FileConfiguration getConfig() { return config; }

    public void saveConfig() {
        // The config stays in memory.
    }
}
