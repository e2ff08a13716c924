// Minecraft stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;

public class Animal extends net.minecraft.world.entity.Mob {
    public Animal(EntityType type, net.minecraft.world.level.Level level) { super(type, level); }
}
