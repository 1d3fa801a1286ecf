package org.bukkit.event;

/** Stand-in: handler order. */
public enum EventPriority {
    HIGHEST
}
