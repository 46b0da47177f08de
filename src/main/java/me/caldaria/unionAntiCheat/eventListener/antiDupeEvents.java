/*
 * Removes llamas and donkeys while the disableChestedEntities config flag is true: their spawns
 * are cancelled, and any that get tamed are dealt 1000 damage. The constructor registers the
 * listener, so creating the object is enough to turn it on.
 */
package me.caldaria.unionAntiCheat.eventListener;

import me.caldaria.unionAntiCheat.Main;

import org.bukkit.entity.Donkey;
import org.bukkit.entity.Llama;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.entity.EntityTameEvent;

public class antiDupeEvents implements Listener {
    private Main plugin;

    public antiDupeEvents(Main plugin){
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }

    @EventHandler
    public void onEntitySpawnEvent(EntitySpawnEvent e){
        // The flag is read from the config on every event rather than cached here.
        if(plugin.getConfig().getBoolean("disableChestedEntities")) {
            if(e.getEntity() instanceof Llama || e.getEntity() instanceof Donkey) e.setCancelled(true);
        }
    }

    @EventHandler
    public void onEntityTameEvent(EntityTameEvent e){
        if(plugin.getConfig().getBoolean("disableChestedEntities")) {
            if(e.getEntity() instanceof Llama || e.getEntity() instanceof Donkey) e.getEntity().damage(1000.0);
        }
    }
}
