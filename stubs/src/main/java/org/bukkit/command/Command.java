package org.bukkit.command;

/** Stand-in: a command. */
public class Command {
}
