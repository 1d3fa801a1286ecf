package org.bukkit.command;

/** Stand-in: a player or the console. */
public interface CommandSender {
    void sendMessage(String message);
}
