/*
 * Carries one damage number from server to client: its position, its amount and whether it was a
 * crit. The codec writes three doubles, a float and a boolean, and reads them back in that same
 * order, so a change to the fields must touch both lambdas alike. register binds the codec and the
 * client handler under protocol version 1 when payload handlers are registered on the mod bus.
 */
package com.cydebex.leveandplates.network;

import com.cydebex.leveandplates.client.DamageIndicatorRenderer;
import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@EventBusSubscriber(modid = "levelandplates")
public record DamageIndicatorPayload(double x, double y, double z, float amount, boolean isCrit) implements CustomPacketPayload {

    /**
     * The id that the payload is registered and sent under.
     */
    public static final Type<DamageIndicatorPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("levelandplates", "damage_indicator"));
    public static final StreamCodec<ByteBuf, DamageIndicatorPayload> STREAM_CODEC = StreamCodec.of(
            (buf, payload) -> buf.writeDouble(payload.x).writeDouble(payload.y).writeDouble(payload.z).writeFloat(payload.amount).writeBoolean(payload.isCrit),
            buf -> new DamageIndicatorPayload(buf.readDouble(), buf.readDouble(), buf.readDouble(), buf.readFloat(), buf.readBoolean()));

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    @SubscribeEvent
    public static void register(RegisterPayloadHandlersEvent event) {
        // The lambda defers loading the client-only renderer until a payload arrives.
        event.registrar("1").playToClient(TYPE, STREAM_CODEC, (payload, context) -> DamageIndicatorRenderer.add(payload));
    }
}
