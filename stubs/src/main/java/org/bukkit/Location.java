package org.bukkit;

/** Stand-in: a point in a named world. */
public record Location(String world, double x, double y, double z) {
    public double distance(Location other) {
        if (!world.equals(other.world))
            throw new IllegalArgumentException(other.world);
        return Math.hypot(Math.hypot(x - other.x, y - other.y), z - other.z);
    }
}
