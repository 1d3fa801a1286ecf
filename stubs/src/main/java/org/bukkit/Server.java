package org.bukkit;

import org.bukkit.plugin.PluginManager;

/** Stand-in: the running server. */
public interface Server {
    PluginManager getPluginManager();
}
