package me.caldaria.unionAntiCheat;

import java.util.HashMap;
import java.util.Map;

import me.caldaria.unionAntiCheat.commands.AInfo;
import me.caldaria.unionAntiCheat.eventListener.antiDupeEvents;
import me.caldaria.unionAntiCheat.eventListener.moveEvent;
import me.caldaria.unionAntiCheat.utils.PlayerCheatFile;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    /**
     * Per-player movement state shared by the listeners. moveEvent creates an entry the
     * first time it sees a player and drops it on quit.
     */
    public static Map<Player, PlayerCheatFile> players = new HashMap<>();
    @Override
    public void onEnable(){
        // Writes the bundled config.yml only when no config file exists yet.
        saveDefaultConfig();
        // Each constructor registers itself, so constructing the object is enough to activate it.
        new AInfo(this);
        new moveEvent(this);
        new antiDupeEvents(this);
    }
}
