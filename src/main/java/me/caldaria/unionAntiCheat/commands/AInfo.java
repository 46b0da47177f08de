/*
 * Answers the ainfo command with the plugin's name and version from its description, formatted by
 * Utils.Chat; the constructor hooks itself up as that command's executor.
 */
package me.caldaria.unionAntiCheat.commands;

import me.caldaria.unionAntiCheat.Main;
import me.caldaria.unionAntiCheat.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class AInfo implements CommandExecutor {
    private Main plugin;

    public AInfo(Main plugin){
        this.plugin = plugin;
        // This needs ainfo declared in plugin.yml, since getCommand gives null for an undeclared
        // command.
        plugin.getCommand("ainfo").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        sender.sendMessage(Utils.Chat("&a" + plugin.getDescription().getName() + " &7v" + plugin.getDescription().getVersion()));
        return true;
    }
}
