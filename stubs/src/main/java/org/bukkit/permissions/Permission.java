package org.bukkit.permissions;

/** Stand-in: a named permission. */
public record Permission(String name) {
}
