/*
 * Registers the common config and applies its plate style each time the config loads or reloads.
 */
package com.cydebex.leveandplates;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;

@Mod("levelandplates")
public class LevelAndPlates {

    public LevelAndPlates(IEventBus modEventBus, ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        modEventBus.addListener(ModConfigEvent.Loading.class, event -> applyStyle());
        modEventBus.addListener(ModConfigEvent.Reloading.class, event -> applyStyle());
    }

    private static void applyStyle() {
        // valueOf needs an exact PlateStyle name such as RPG, and any other string throws.
        LevelPlatesAPI.setStyle(LevelPlatesAPI.PlateStyle.valueOf(Config.PLATE_STYLE.get()));
    }
}
