// Game server API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    private final Map<?, ?> values;

    public FileConfiguration(Map<?, ?> values){ this.values = values; }

    /**
     * Top-level keys only, unlike Bukkit.
     */
    public boolean getBoolean(String path){ return Boolean.TRUE.equals(values.get(path)); }
}
