// Stand-in for the Bukkit API: a player's chat is the console.
package org.bukkit.entity;

public interface Player {
    String getName();

    default void sendMessage(String message) {
        System.out.println("[" + getName() + "] " + message);
    }
}
