// Game server API stand-in.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {
    private final Map<?, ?> values;

    public PluginDescriptionFile(Map<?, ?> values){ this.values = values; }

    /**
     * Missing keys give "null"; Bukkit rejects such files.
     */
    public String getName(){ return String.valueOf(values.get("name")); }
    public String getVersion(){ return String.valueOf(values.get("version")); }
    public String getMain(){ return String.valueOf(values.get("main")); }
}
