// Game server API stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final Bukkit pluginManager = new Bukkit();
    private final List<Listener> listeners = new ArrayList<>();

    public static Bukkit getPluginManager(){ return pluginManager; }

    public void registerEvents(Listener listener, JavaPlugin plugin){ listeners.add(listener); }

    public void callEvent(Object event){
        for(Listener listener : listeners) for(Method m : listener.getClass().getMethods()) {
            if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) try {
                // Handler exceptions propagate here, unlike Bukkit, which logs them and calls the
                // remaining handlers.
                m.invoke(listener, event);
            } catch(Exception e){ throw new RuntimeException(e); }
        }
    }
}
