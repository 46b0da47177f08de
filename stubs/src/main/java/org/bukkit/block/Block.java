// Game server API stand-in.
package org.bukkit.block;

public class Block {
    private final boolean solid;

    public Block(boolean solid){ this.solid = solid; }

    /**
     * Both return not solid here, unlike Bukkit, where grass is passable yet not empty.
     */
    public boolean isEmpty(){ return !solid; }
    public boolean isPassable(){ return !solid; }
}
