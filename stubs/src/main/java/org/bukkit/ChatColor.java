package org.bukkit;

/** Stand-in: the colour codes of chat messages. */
public enum ChatColor {
    GREEN, RED;

    @Override
    public String toString() { return this == GREEN ? "\u00a7a" : "\u00a7c"; }
}
