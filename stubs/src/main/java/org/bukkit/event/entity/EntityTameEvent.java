// Game server API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

/**
 * Lacks Bukkit's owner and cancellation.
 */
public class EntityTameEvent {
    private final LivingEntity entity;

    public EntityTameEvent(LivingEntity entity){ this.entity = entity; }

    public LivingEntity getEntity(){ return entity; }
}
