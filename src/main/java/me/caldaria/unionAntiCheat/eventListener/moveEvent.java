/*
 * Checks each player move against per-player baselines kept in Main.players, and on a breach
 * rewrites the destination to a saved position and teleports the player. Teleport and respawn
 * reset the baselines to the target location, and quitting drops the entry. Each move runs the
 * rate check, then at most one of the speed, rise and glide checks, then updates the baselines and
 * the timestamp.
 */
package me.caldaria.unionAntiCheat.eventListener;

import me.caldaria.unionAntiCheat.Main;
import me.caldaria.unionAntiCheat.utils.PlayerCheatFile;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.potion.PotionEffectType;

public class moveEvent implements Listener {
    private Main plugin;

    public moveEvent(Main plugin){
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }

    @EventHandler
    public void onPlayerTeleportEvent(PlayerTeleportEvent e){
        Player player = e.getPlayer();
        // A teleport can come before any move, so the entry may not exist yet.
        if(!Main.players.containsKey(player)) Main.players.put(player, new PlayerCheatFile());
        PlayerCheatFile cf = Main.players.get(player);
        // Teleports reset the baselines to the destination, so the next move is measured from
        // there and not from the old position.
        cf.lastPacketOnGround = e.getTo();
        cf.lastPacketLegitAir = e.getTo();
        cf.lastPacket = e.getTo();
    }

    @EventHandler
    public void onPlayerRespawnEvent(PlayerRespawnEvent e){
        Player player = e.getPlayer();
        if(!Main.players.containsKey(player)) Main.players.put(player, new PlayerCheatFile());
        PlayerCheatFile cf = Main.players.get(player);
        cf.lastPacketOnGround = e.getRespawnLocation();
        cf.lastPacketLegitAir = e.getRespawnLocation();
        cf.lastPacket = e.getRespawnLocation();
    }

    @EventHandler
    public void onPlayerQuitEvent(PlayerQuitEvent e){
        Main.players.remove(e.getPlayer());
    }

    @EventHandler
    public void onPlayerMoveEvent(PlayerMoveEvent e){
        Player player = e.getPlayer();
        // The entry is rebuilt when the destination is in another world, because Location.distance
        // throws for locations in different worlds. Entries made by teleport, respawn or an
        // earlier move always have lastPacket set.
        if(!Main.players.containsKey(player) || Main.players.get(player).lastPacket.getWorld() != e.getTo().getWorld()) Main.players.put(player, new PlayerCheatFile());
        PlayerCheatFile cf = Main.players.get(player);


        //ANTI PACKET SPAM
        if(cf.timeOfLastPacket != 0) {
            // A move less than 30 ms after the previous one is pushed back. The snap-back point is
            // kept while it is within 20 blocks of the last position, so repeated triggers return
            // the player to one spot.
            if (cf.timeOfLastPacket > System.currentTimeMillis() - 30) {
                if (cf.lastAntiCheatTeleport == null || cf.lastAntiCheatTeleport.distance(cf.lastPacket) > 20) {
                    cf.lastAntiCheatTeleport = cf.lastPacket;
                }
                e.setTo(cf.lastAntiCheatTeleport);
                player.teleport(player, PlayerTeleportEvent.TeleportCause.PLUGIN);
            }
        }

        //ANTI WALK SPEED
        if(cf.lastPacket != null && Math.hypot(cf.lastPacket.getX() - e.getTo().getX(), cf.lastPacket.getZ() - e.getTo().getZ()) > (player.hasPotionEffect(PotionEffectType.SPEED) ? 1.5 : 1.0) && !player.isFlying() && !player.isGliding()) {
            // The check uses the horizontal distance. For example, dx=0.9 and dz=0.6 gives about 1.08:
            // over 1.0, but allowed with Speed (1.5).
            if (cf.lastAntiCheatTeleport == null || cf.lastAntiCheatTeleport.distance(cf.lastPacket) > Math.random() * 20 + 10) {
                // The limit is random from 10 to 30 blocks. For example, a random value of 0.5
                // gives 20.
                cf.lastAntiCheatTeleport = cf.lastPacket;
            }
            e.setTo(cf.lastAntiCheatTeleport);
            player.teleport(player, PlayerTeleportEvent.TeleportCause.PLUGIN);



            // ANTI FALL
        } else if(!player.isFlying() && !player.isGliding() && cf.lastPacketLegitAir != null && cf.lastPacketLegitAir.getY() <= e.getTo().getY() && (cf.lastPacketLegitAir.distance(e.getTo()) > 5 || cf.lastPacketLegitAir.getY() <= e.getTo().getY()-3)){
            cf.lastAntiCheatTeleport = cf.lastPacketLegitAir;
            e.setTo(cf.lastAntiCheatTeleport);
            player.teleport(player, PlayerTeleportEvent.TeleportCause.PLUGIN);


            // ANTI GLIDE
        }else if(player.isGliding() && cf.lastPacket != null && cf.lastPacket.distance(e.getTo())  > 3) {
            // If the last ground position is within a random 0 to 20 blocks, gliding stops and the
            // player goes back there. Otherwise the last-position snap-back applies, with a limit
            // of 10 to 20 blocks.
            if (cf.lastPacketOnGround != null && cf.lastPacketOnGround.distance(cf.lastPacket) < Math.random() * 20) {
                player.setGliding(false);
                cf.lastAntiCheatTeleport = cf.lastPacketOnGround;
            } else if (cf.lastAntiCheatTeleport == null || cf.lastAntiCheatTeleport.distance(cf.lastPacket) > Math.random() * 10 + 10) {
                cf.lastAntiCheatTeleport = cf.lastPacket;
            }
            e.setTo(cf.lastAntiCheatTeleport);
            player.teleport(player, PlayerTeleportEvent.TeleportCause.PLUGIN);
        }
        // This is stored after any correction, so the next move is measured from where the player
        // was sent.
        cf.lastPacket = e.getTo();

        Location l = new Location(e.getTo().getWorld(), e.getTo().getX(), e.getTo().getY()-1, e.getTo().getZ());
        Block b = player.getWorld().getBlockAt(l);
        if(cf.lastPacketOnGround == null || !b.isEmpty() || !b.isPassable() || player.isOnGround()) cf.lastPacketOnGround = e.getTo();
        if(cf.lastPacketLegitAir == null || !b.isEmpty() || !b.isPassable() || player.isOnGround()) cf.lastPacketLegitAir = e.getTo();
        // While the player falls, the legit-air point follows them down.
        if(cf.lastPacketLegitAir.getY() > e.getTo().getY()) {
            cf.lastPacketLegitAir = e.getTo();
        }
        // Set last, so the next move's rate check compares against this one.
        cf.timeOfLastPacket = System.currentTimeMillis();
    }
}
