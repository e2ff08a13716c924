// NeoForge stand-in.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

public abstract class RenderLevelStageEvent extends net.neoforged.bus.api.Event {
    private final PoseStack poseStack = new PoseStack();
    public PoseStack getPoseStack() { return poseStack; }
    public static class AfterParticles extends RenderLevelStageEvent {}
}
