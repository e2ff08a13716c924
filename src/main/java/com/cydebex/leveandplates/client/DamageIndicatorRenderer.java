/*
 * Keeps the damage numbers received from the server and draws each one as floating text for 20
 * client ticks. add stamps a payload with the current tick, the tick handler advances that count
 * and drops old entries, and the render handler draws every remaining entry, raised 0.05 blocks
 * per tick of age. All three share the static list and counter.
 */
package com.cydebex.leveandplates.client;

import com.cydebex.leveandplates.network.DamageIndicatorPayload;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.debug.DebugRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

@EventBusSubscriber(modid = "levelandplates", value = Dist.CLIENT)
public class DamageIndicatorRenderer {

    private static final List<Indicator> INDICATORS = new ArrayList<>();
    /**
     * An entry added at tick 5 is still drawn at tick 24 and is removed at tick 25.
     */
    private static int tick;

    private record Indicator(DamageIndicatorPayload payload, int receivedAt) {}

    public static void add(DamageIndicatorPayload payload) {
        INDICATORS.add(new Indicator(payload, tick));
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        tick++;
        // Each number is kept for 20 ticks.
        INDICATORS.removeIf(indicator -> tick - indicator.receivedAt >= 20);
    }

    @SubscribeEvent
    public static void onRenderLevel(RenderLevelStageEvent.AfterParticles event) {
        for (Indicator indicator : INDICATORS) {
            // Amounts show one decimal, so 2 prints as 2.0, and a number at y 66.24 is drawn at
            // 67.19 after 19 ticks.
            DamageIndicatorPayload payload = indicator.payload;
            // Faces the camera and rises with age; crits are starred and red.
            DebugRenderer.renderFloatingText(event.getPoseStack(), Minecraft.getInstance().renderBuffers().bufferSource(),
                    (payload.isCrit() ? "✦" : "") + Math.round(payload.amount() * 10) / 10.0, payload.x(),
                    payload.y() + (tick - indicator.receivedAt) * 0.05, payload.z(), payload.isCrit() ? 0xFFFF5555 : 0xFFFFFFFF);
        }
    }
}
