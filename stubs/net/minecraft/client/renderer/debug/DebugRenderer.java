// Minecraft stand-in.
package net.minecraft.client.renderer.debug;

/**
 * Records to DRAWN instead of drawing.
 */
public class DebugRenderer {
    public static final java.util.List<String> DRAWN = new java.util.ArrayList<>();
    public static void renderFloatingText(com.mojang.blaze3d.vertex.PoseStack poseStack, net.minecraft.client.renderer.MultiBufferSource buffers, String text, double x, double y, double z, int color) {
        DRAWN.add(String.format(java.util.Locale.ROOT, "%s #%06x %.2f %.2f %.2f", text, color & 0xFFFFFF, x, y, z));
    }
}
