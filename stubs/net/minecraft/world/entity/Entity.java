// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
    private final EntityType type;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;
    private Component customName;
    public double fallDistance;
    public boolean onGround;
    public Entity(EntityType type, Level level) { this.type = type; this.level = level; }
    public EntityType getType() { return type; }
    public Level level() { return level; }
    public CompoundTag getPersistentData() { return persistentData; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public float getEyeHeight() { return type.eyeHeight(); }
    public boolean onGround() { return onGround; }
    /**
     * Always false here, unlike the game.
     */
    public boolean isInWater() { return false; }
    public Component getCustomName() { return customName; }
    public void setCustomName(Component name) { customName = name; }
    /**
     * Ignored here, whereas the game shows or hides the name.
     */
    public void setCustomNameVisible(boolean visible) {}
}
