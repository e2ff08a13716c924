// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.renderer.RenderBuffers;

/**
 * Built when the class loads, whereas the game sets its client instance when the client starts.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    public static Minecraft getInstance() { return INSTANCE; }
    public RenderBuffers renderBuffers() { return renderBuffers; }
}
