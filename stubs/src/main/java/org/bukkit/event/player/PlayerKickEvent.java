// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerKickEvent {
    private final Player player;
    /**
     * Final here, so listeners cannot change it, unlike Bukkit's setReason.
     */
    private final String reason;
    private final String leaveMessage;
    private boolean cancelled;

    public PlayerKickEvent(Player player, String reason, String leaveMessage) {
        this.player = player;
        this.reason = reason;
        this.leaveMessage = leaveMessage;
    }

    public Player getPlayer() {
        return player;
    }

    public String getReason() {
        return reason;
    }

    public String getLeaveMessage() {
        return leaveMessage;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
