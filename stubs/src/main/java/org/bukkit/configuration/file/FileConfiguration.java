package org.bukkit.configuration.file;

import java.util.Properties;

/** Stand-in: a plugin's config, top-level keys kept in memory. */
public class FileConfiguration extends Properties {
    public FileConfiguration options() { return this; }

    public void copyDefaults(boolean copy) {
        // The server has read the defaults in already.
    }

    public int getInt(String path) { return Integer.parseInt(getProperty(path)); }

    public void set(String path, Object value) { setProperty(path, String.valueOf(value)); }
}
