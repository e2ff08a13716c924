/*
 * Listens on the server for damage already dealt to a living entity and sends the nearby clients a
 * payload. The payload holds the amount, a crit flag and a point half a block above the entity's
 * eyes.
 */
package com.cydebex.leveandplates;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = "levelandplates")
public class DamageNumberHandler {

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent.Post event) {
        LivingEntity target = event.getEntity();
        // On the client the event is ignored, so packets come only from the server and the
        // ServerLevel cast below holds.
        if (target.level().isClientSide())
            return;

        float amount = event.getNewDamage();
        // Hits of 0.1 or less make no indicator; a 0.05 hit returns here.
        if (amount <= 0.1f)
            return;

        boolean isCrit = false;
        // The direct attacker must be a player who is falling, in the air, not climbing and not in
        // water. Projectiles and indirect damage leave the flag false.
        if (event.getSource().getDirectEntity() instanceof Player player) {
            isCrit = player.fallDistance > 0.0f && !player.onGround() && !player.onClimbable()
                    && !player.isInWater();
        }

        // Send to clients within 32 blocks of the target
        com.cydebex.leveandplates.network.DamageIndicatorPayload payload = new com.cydebex.leveandplates.network.DamageIndicatorPayload(
                target.getX(), target.getY() + target.getEyeHeight() + 0.5, target.getZ(), amount, isCrit);

        // A null excluded player skips nobody, and the 32-block radius is measured from the
        // target's feet rather than the raised payload point.
        net.neoforged.neoforge.network.PacketDistributor.sendToPlayersNear(
                (net.minecraft.server.level.ServerLevel) target.level(), null,
                target.getX(), target.getY(), target.getZ(), 32, payload);
    }
}
