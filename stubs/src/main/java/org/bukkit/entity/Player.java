package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

/** Stand-in: an online player; an operator holds every permission. */
public record Player(String getDisplayName, Location getLocation, boolean op) implements CommandSender {
    public String getWorld() { return getLocation.world(); }

    /**
     * Ignores the permission, unlike Bukkit, where its default and attachments decide.
     */
    public boolean hasPermission(Permission permission) { return op; }

    @Override
    public void sendMessage(String message) { System.out.println("[" + getDisplayName + "] " + message); }
}
