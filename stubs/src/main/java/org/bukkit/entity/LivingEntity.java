// Game server API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class LivingEntity {
    protected Location location;
    /**
     * Fixed at 20; Bukkit's varies by entity.
     */
    private double health = 20;

    public Location getLocation(){ return location; }
    public World getWorld(){ return location.getWorld(); }
    public double getHealth(){ return health; }

    public void damage(double amount){ health = Math.max(0, health - amount); }
}
