// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;

/**
 * Descriptions are literal names here, not translations.
 */
public record EntityType(String name, float maxHealth, float eyeHeight) {
    public static final EntityType ZOMBIE = new EntityType("Zombie", 20, 1.74f), COW = new EntityType("Cow", 10, 1.3f), PLAYER = new EntityType("Player", 20, 1.62f);
    public Component getDescription() { return Component.literal(name); }
}
