// Game server API stand-in.
package org.bukkit.plugin.java;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private final Map<?, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    private final Path config = Paths.get("plugins", getDescription().getName(), "config.yml");
    private final Map<String, PluginCommand> commands = new HashMap<>();

    public void onEnable(){}

    public PluginDescriptionFile getDescription(){ return new PluginDescriptionFile(description); }

    public PluginCommand getCommand(String name){
        return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, k -> new PluginCommand()) : null;
    }

    public void saveDefaultConfig(){
        try {
            if(Files.exists(config)) return;
            Files.createDirectories(config.getParent());
            Files.copy(getClass().getResourceAsStream("/config.yml"), config);
        } catch(Exception e){ throw new RuntimeException(e); }
    }

    /**
     * Rereads on each call and throws without the file; Bukkit caches the config and yields an
     * empty one instead.
     */
    public FileConfiguration getConfig(){
        try {
            return new FileConfiguration(new Yaml().load(new String(Files.readAllBytes(config))));
        } catch(Exception e){ throw new RuntimeException(e); }
    }
}
