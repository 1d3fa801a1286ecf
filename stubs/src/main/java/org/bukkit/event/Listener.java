package org.bukkit.event;

/** Stand-in: gets events. */
public interface Listener {
}
