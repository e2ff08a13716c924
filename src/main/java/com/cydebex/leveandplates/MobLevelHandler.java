package com.cydebex.leveandplates;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = "levelandplates")
public class MobLevelHandler {

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().isClientSide() || !(event.getEntity() instanceof LivingEntity entity) || entity instanceof Player)
            return;
        // A mob loaded from disk joins again, and applyLevelAttributes skips it.
        LevelPlatesAPI.applyLevelAttributes(entity, LevelPlatesAPI.calculateMobLevel(entity));
        if (Config.SHOW_NAMETAGS.get())
            LevelPlatesAPI.updateCustomName(entity);
    }

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent.Post event) {
        // Post follows the health drop, so the plate shows what is left.
        if (!event.getEntity().level().isClientSide() && Config.SHOW_NAMETAGS.get())
            LevelPlatesAPI.updateCustomName(event.getEntity());
    }
}
