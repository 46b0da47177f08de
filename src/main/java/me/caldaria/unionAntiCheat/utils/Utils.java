/*
 * Turns '&' color codes in a string into Minecraft chat color codes.
 */
package me.caldaria.unionAntiCheat.utils;

import org.bukkit.ChatColor;

public class Utils {
    public static String Chat(String s) {
        return ChatColor.translateAlternateColorCodes('&',s);
    }
}
