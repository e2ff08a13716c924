// NeoForge stand-in.
package net.neoforged.neoforge.network;

import java.util.function.Consumer;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;

/**
 * Runs the client handler in-process once per nearby player instead of sending packets.
 */
public class PacketDistributor {
    public static final java.util.Map<Object, Consumer<Object>> RECEIVERS = new java.util.HashMap<>();
    public static void sendToPlayersNear(net.minecraft.server.level.ServerLevel level, Player excluded, double x, double y, double z, double radius, CustomPacketPayload payload) {
        Consumer<Object> receiver = RECEIVERS.get(payload.type());
        if (receiver == null) throw new IllegalStateException("Unregistered " + payload.type());
        for (Player player : level.players())
            if (player != excluded && Math.pow(player.getX() - x, 2) + Math.pow(player.getY() - y, 2) + Math.pow(player.getZ() - z, 2) < radius * radius)
                receiver.accept(payload);
    }
}
