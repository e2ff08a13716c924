// NeoForge stand-in.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.*;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/**
 * Round-trips payloads through the codec, and the handler's context is null.
 */
public class PayloadRegistrar {
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, net.minecraft.network.codec.StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) {
        net.neoforged.neoforge.network.PacketDistributor.RECEIVERS.put(type, payload -> {
            ByteBuf buffer = Unpooled.buffer();
            codec.encode(buffer, (T) payload);
            handler.handle(codec.decode(buffer), null);
        });
        return this;
    }
}
