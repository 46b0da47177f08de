/*
 * Mutable per-player state: saved positions and the last move's time in milliseconds, which is 0
 * before any move.
 */
package me.caldaria.unionAntiCheat.utils;

import org.bukkit.Location;

public class PlayerCheatFile {
    public Location lastPacketOnGround;
    public Location lastPacketLegitAir;
    public Location lastPacket;
    public Location lastAntiCheatTeleport;

    public long timeOfLastPacket = 0;
}
