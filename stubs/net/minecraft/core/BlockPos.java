// Minecraft stand-in.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public static final BlockPos ZERO = new BlockPos(0, 0, 0);
    public double distSqr(BlockPos o) { return Math.pow(x - o.x, 2) + Math.pow(y - o.y, 2) + Math.pow(z - o.z, 2); }
}
