// Game server API stand-in.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerTeleportEvent extends PlayerMoveEvent {
    /**
     * Bukkit has more causes.
     */
    public enum TeleportCause { PLUGIN }

    public PlayerTeleportEvent(Player player, Location to){ super(player, to); }
}
