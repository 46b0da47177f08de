// Game server API stand-in.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, this extends PlayerMoveEvent.
 */
public class PlayerRespawnEvent extends PlayerMoveEvent {
    public PlayerRespawnEvent(Player player, Location respawnLocation){ super(player, respawnLocation); }

    public Location getRespawnLocation(){ return getTo(); }
}
