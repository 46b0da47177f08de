// Game server API stand-in: a flat world, solid below y = 0.
package org.bukkit;

import org.bukkit.block.Block;

public class World {
    public Block getBlockAt(Location location){ return new Block(location.getY() < 0); }
}
