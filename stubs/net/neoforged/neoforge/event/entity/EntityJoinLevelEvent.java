// NeoForge stand-in.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * There is no loadedFromDisk flag and no cancelling here.
 */
public class EntityJoinLevelEvent extends net.neoforged.bus.api.Event {
    private final Entity entity;
    private final Level level;
    public EntityJoinLevelEvent(Entity entity, Level level) { this.entity = entity; this.level = level; }
    public Entity getEntity() { return entity; }
    public Level getLevel() { return level; }
}
