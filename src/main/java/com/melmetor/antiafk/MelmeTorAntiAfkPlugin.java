/*
 * Cancels player kicks that look like AFK kicks, judged by a text search of the kick reason and,
 * optionally, the leave message. onEnable registers the plugin as its own listener. Each kick then
 * goes through onPlayerKick, which asks isAfkKick to lowercase the texts and search them for the
 * configured patterns. On a match it cancels the kick and may notify the player and the console.
 * Config values are read fresh on every event.
 */
package com.melmetor.antiafk;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class MelmeTorAntiAfkPlugin extends JavaPlugin implements Listener {
    /**
     * Used when match-patterns is missing or empty.
     */
    private static final List<String> DEFAULT_PATTERNS = Arrays.asList("afk", "idle", "inactivity");

    @Override
    public void onEnable() {
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(this, this);
        getLogger().info("MelmeTorAntiAFK enabled.");
    }

    /**
     * HIGHEST runs after lower-priority listeners, and ignoreCancelled skips kicks that are
     * already cancelled.
     */
    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onPlayerKick(PlayerKickEvent event) {
        if (!getConfig().getBoolean("enabled", true)) {
            return;
        }

        Player player = event.getPlayer();
        if (!isAfkKick(event)) {
            return;
        }

        event.setCancelled(true);
        if (getConfig().getBoolean("notify-player", true)) {
            String message = getConfig().getString("messages.protected", "&aAFK-Kick wurde blockiert.");
            player.sendMessage(colorize(message));
        }
        if (getConfig().getBoolean("notify-console", true)) {
            getLogger().info("Blocked AFK kick for " + player.getName() + " (reason: " + event.getReason() + ")");
        }
    }

    private boolean isAfkKick(PlayerKickEvent event) {
        String combined = normalize(event.getReason());

        if (getConfig().getBoolean("check-leave-message", true)) {
            // Strips the player's name so it cannot match a pattern, e.g. name "Idler" turns
            // "idler left the game" into " left the game".
            String leaveMessage = normalize(event.getLeaveMessage()).replace(normalize(event.getPlayer().getName()), "");
            combined = combined + " " + leaveMessage;
        }

        List<String> patterns = getConfig().getStringList("match-patterns");
        if (patterns == null || patterns.isEmpty()) {
            patterns = DEFAULT_PATTERNS;
        }

        for (String pattern : patterns) {
            // Skipping blanks matters because contains("") is always true and would block every
            // kick.
            if (pattern == null || pattern.isBlank()) {
                continue;
            }
            String needle = pattern.toLowerCase(Locale.ROOT);
            // This is a plain substring test, so "afk" also matches "afkfarm".
            if (combined.contains(needle)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null becomes "" so the concatenation and contains never see null.
     */
    private String normalize(String value) {
        if (value == null) {
            return "";
        }
        return value.toLowerCase(Locale.ROOT);
    }

    private String colorize(String value) {
        if (value == null) {
            return "";
        }
        return ChatColor.translateAlternateColorCodes('&', value);
    }
}
