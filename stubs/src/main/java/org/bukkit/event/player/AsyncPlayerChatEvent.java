package org.bukkit.event.player;

import java.util.concurrent.atomic.AtomicBoolean;
import org.bukkit.entity.Player;

/** Stand-in: a player's chat message, which a handler may cancel. */
public record AsyncPlayerChatEvent(Player getPlayer, String getMessage, AtomicBoolean cancelled) {
    public boolean isCancelled() { return cancelled.get(); }

    public void setCancelled(boolean cancel) { cancelled.set(cancel); }
}
