package org.bukkit.event;

import java.lang.annotation.*;

/** Stand-in: marks a listener method that gets events. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
    EventPriority priority();
}
