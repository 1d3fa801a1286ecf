package org.bukkit.plugin;

import java.util.*;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;

/** Stand-in: the permissions that plugins add and the listener that gets events. */
public class PluginManager {
    private final Set<Permission> permissions = new HashSet<>();
    public Listener listener;

    public void registerEvents(Listener listener, Object plugin) { this.listener = listener; }

    public void addPermission(Permission permission) { permissions.add(permission); }

    public void removePermission(Permission permission) { permissions.remove(permission); }
}
