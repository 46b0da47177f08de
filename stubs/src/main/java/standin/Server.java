// Game server stand-in: enables the plug-in, then moves one player as standard input says.
package standin;

import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName(new JavaPlugin().getDescription().getMain()).newInstance();
        plugin.onEnable();
        World world = new World();
        Player player = new Player(new Location(world, 0, 0, 0));
        for(Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String[] words = in.nextLine().trim().split(" +");
            PluginCommand command = plugin.getCommand(words[0]);
            if(command != null) command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
            else if(words.length == 3) {
                player.move(new Location(world, Double.parseDouble(words[0]), Double.parseDouble(words[1]), Double.parseDouble(words[2])));
                System.out.println(player.getLocation());
            }
        }
    }
}
