/*
 * Drives the plugin through Bukkit-style events: one plugin and one world serve every test, while
 * each test gets a fresh player at the origin. Moves and other events reach the plugin's listeners
 * through Bukkit.getPluginManager(), and each assertion reads where the player ended up once the
 * listeners had their chance to rewrite the target.
 */
package me.caldaria.unionAntiCheat;

import static org.junit.Assert.*;

import java.io.File;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.potion.PotionEffectType;
import org.junit.*;

public class MainTest {
    private static final World world = new World();
    private static final Main plugin = new Main();
    private final Player player = new Player(new Location(world, 0, 0, 0));

    @BeforeClass
    public static void enable(){
        // Removes a config file left by an earlier run before enabling.
        new File("plugins/UnionAntiCheat/config.yml").delete();
        plugin.onEnable();
    }

    {
        // Fires one move in place so the plugin has seen this player before any test move.
        player.move(player.getLocation());
    }

    private String step(double x, double y, double z) throws InterruptedException {
        // Waits past the 30 ms window in which moves are undone, so only the step's distance and
        // the player's state decide the result.
        Thread.sleep(40);
        player.move(new Location(world, x, y, z));
        return player.getLocation().toString();
    }

    @Test
    public void ainfoRepliesWithNameAndVersion(){
        String[] reply = new String[1];
        plugin.getCommand("ainfo").execute(message -> reply[0] = message, "ainfo", new String[0]);
        assertEquals("\u00a7aUnionAntiCheat \u00a77v1.0", reply[0]);
    }

    @Test
    public void movesWithin30msAreUndone(){
        player.move(new Location(world, 0.5, 0, 0));
        assertEquals("0.0 0.0 0.0", player.getLocation().toString());
    }

    @Test
    public void fastStepsAreUndoneUnlessSpeedOrFlying() throws Exception {
        // A step of 0.6 by 0.6 is about 0.85 blocks and passes; the next step, 0.9 by 0.6, is
        // about 1.08 blocks and is undone.
        assertEquals("0.6 0.0 0.6", step(0.6, 0, 0.6));
        assertEquals("0.6 0.0 0.6", step(1.5, 0, 1.2));
        player.addPotionEffect(PotionEffectType.SPEED);
        assertEquals("1.5 0.0 1.2", step(1.5, 0, 1.2));
        player.setFlying(true);
        assertEquals("5.0 0.0 5.0", step(5, 0, 5));
    }

    @Test
    public void risingOrDriftingInTheAirIsUndone() throws Exception {
        assertEquals("0.0 0.0 0.0", step(0, 3, 0));
        for(int i = 0; i <= 5; i++) step(0.9 * i, 1, 0);
        assertEquals("0.0 1.0 0.0", step(5.4, 1, 0));
    }

    @Test
    public void longGlidesEndAtTheLastGroundPoint() throws Exception {
        player.setGliding(true);
        assertEquals("2.0 0.0 0.0", step(2, 0, 0));
        assertEquals("2.0 0.0 0.0", step(6, 0, 0));
        assertFalse(player.isGliding());
    }

    @Test
    public void teleportRespawnPortalAndQuitResetThePlayer() throws Exception {
        player.teleport(new Location(world, 50, 0, 0), PlayerTeleportEvent.TeleportCause.PLUGIN);
        // After the teleport, a half-block step from 50 is measured from the new spot and kept.
        assertEquals("50.5 0.0 0.0", step(50.5, 0, 0));
        player.respawn(new Location(world, 0, 0, 50));
        assertEquals("0.0 0.0 50.5", step(0, 0, 50.5));
        // A different World instance and no wait: the change of world lets this 9-block move
        // stand.
        player.move(new Location(new World(), 9, 0, 50));
        assertEquals("9.0 0.0 50.0", player.getLocation().toString());
        Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(player));
        assertFalse(Main.players.containsKey(player));
    }

    @Test
    public void chestedAnimalsNeitherSpawnNorSurviveTaming(){
        Donkey tamed = new Donkey();
        EntitySpawnEvent llama = new EntitySpawnEvent(new Llama()), other = new EntitySpawnEvent(new LivingEntity());
        for(Object event : new Object[]{llama, other, new EntityTameEvent(tamed)}) Bukkit.getPluginManager().callEvent(event);
        assertTrue(llama.isCancelled());
        assertFalse(other.isCancelled());
        assertEquals(0, tamed.getHealth(), 0);
    }
}
