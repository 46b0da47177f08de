// Game server API stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.potion.PotionEffectType;

public class Player extends LivingEntity implements CommandSender {
    private boolean flying, gliding;
    private PotionEffectType effect;

    public Player(Location location){ this.location = location; }

    public void sendMessage(String message){ System.out.println(message); }

    public boolean isFlying(){ return flying; }
    public void setFlying(boolean flying){ this.flying = flying; }
    public boolean isGliding(){ return gliding; }
    public void setGliding(boolean gliding){ this.gliding = gliding; }
    /**
     * Holds only one effect, unlike Bukkit players, which can have several at once.
     */
    public boolean hasPotionEffect(PotionEffectType type){ return effect == type; }
    public void addPotionEffect(PotionEffectType type){ effect = type; }

    /**
     * Based on height here; in Bukkit the client reports it.
     */
    public boolean isOnGround(){ return location.getY() < 1; }

    public void move(Location to){ fire(new PlayerMoveEvent(this, to)); }

    public void teleport(Location to, PlayerTeleportEvent.TeleportCause cause){ fire(new PlayerTeleportEvent(this, to)); }

    public void teleport(LivingEntity target, PlayerTeleportEvent.TeleportCause cause){ teleport(target.getLocation(), cause); }

    public void respawn(Location at){ fire(new PlayerRespawnEvent(this, at)); }

    private void fire(PlayerMoveEvent event){
        Bukkit.getPluginManager().callEvent(event);
        location = event.getTo();
    }
}
