/*
 * Drives the mod through stub game classes: levels by place, attribute growth, every plate style,
 * and hits becoming drawn damage numbers. desert is a ServerLevel, so the join and damage handlers
 * act on it. The style, the config and the renderer state are static, so tests that check text set
 * the style first.
 */
package com.cydebex.leveandplates;

import static com.cydebex.leveandplates.LevelPlatesAPI.*;
import static example.ExampleGame.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class LevelAndPlatesTest {
    final ServerLevel desert = new ServerLevel(Level.OVERWORLD, "desert");

    static int mobLevel(ResourceKey<Level> dimension, String biome, double x) {
        Monster zombie = new Monster(EntityType.ZOMBIE, new Level(dimension, biome));
        zombie.setPos(x, 64, 400);
        return calculateMobLevel(zombie);
    }

    @Test
    void exampleScalesMobsAndShowsTheCritToNearPlayersOnly() {
        // Nametags are off, so every name is null. The zombie lost 7.5 of its 95 health, the
        // player stays at 20, and the single crit that is drawn is gone 21 ticks later.
        assertEquals("Zombie: 87.5/95.0 null\nCow: 110.0/110.0 null\nPlayer: 20.0/20.0 null\n"
                + "Frame: [✦7.5 #ff5555 300.00 66.24 400.00], 21 ticks later: []\n", play("RPG", "false"));
    }

    @Test
    void levelAddsDimensionBiomeAndDistanceUpTo200() {
        // The spot 300, 64, 400 gives 6 from MobLevelUtils with null and 66 for a zombie in the
        // End desert, so dimension and biome add 60 there.
        assertEquals(66, mobLevel(Level.END, "desert", 300));
        assertEquals(20, mobLevel(Level.OVERWORLD, "stony_peaks", 0));
        assertEquals(20, mobLevel(Level.OVERWORLD, "mountain", 0));
        assertEquals(17, mobLevel(Level.OVERWORLD, "swamp", 0));
        assertEquals(5, mobLevel(Level.OVERWORLD, null, 0));
        assertEquals(200, mobLevel(Level.OVERWORLD, "plains", 30000));
        assertEquals(6, MobLevelUtils.calculateMobLevel(null, new BlockPos(300, 64, 400)));
    }

    @Test
    void attributesRiseWithLevel() {
        Monster zombie = new Monster(EntityType.ZOMBIE, desert);
        zombie.setHealth(5);
        // Level 11 adds 50 health, 10 attack, 5 armour and 0.1 knockback resistance to the stub
        // bases, and it refills health from 5 to 70.
        applyLevelAttributes(zombie, 11);
        assertEquals(70, zombie.getMaxHealth());
        assertEquals(70, zombie.getHealth());
        assertEquals(12, zombie.getAttribute(Attributes.ATTACK_DAMAGE).getValue(), 1e-9);
        assertEquals(5, zombie.getAttribute(Attributes.ARMOR).getValue(), 1e-9);
        assertEquals(0.1, zombie.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getValue(), 1e-9);
    }

    @Test
    void platesInEveryStyleAndColour() {
        Monster zombie = new Monster(EntityType.ZOMBIE, desert);
        zombie.setHealth(19.9f);
        // 19.9 health shows as 19 in each style, so the numbers truncate.
        String[] expected = {"§7Lv 1§8 | §a19/20 ❤§8 | §fZombie", "§a19❤§7 Lv1", "§f💀 §8[§6Lvl 1§8] §c§lZombie§7 «§a19/20§7»",
                "§7Lv1 §a▮▮▮▮▮▮▮▮▮▯§f Zombie", "§f§l  Zombie  \n§6Lv1§8 ▰§a⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬜§8▰ §a19 HP",
                "§fZombie\n§7Lv1 §a❤❤❤❤❤❤❤❤❤🖤§7 [19/20]"};
        // expected is indexed by ordinal, so it must follow the declared order of PlateStyle.
        for (PlateStyle style : PlateStyle.values()) {
            setStyle(style);
            assertEquals(expected[style.ordinal()], constructPrettyLabel(zombie).toString());
        }
        setStyle(PlateStyle.MINIMAL);
        String colours = "";
        // In MINIMAL the first two characters are the health colour, and 4, 5, 10 and 15 of 20
        // give four different colours.
        for (int health : new int[] {4, 5, 10, 15}) {
            zombie.setHealth(health);
            colours += constructPrettyLabel(zombie).toString().substring(0, 2);
        }
        assertEquals("§c§6§e§a", colours);
        Player player = new Player(desert);
        updateCustomName(player);
        assertNull(player.getCustomName());
    }

    @Test
    void configuredPlatesFollowPlainHitsAndRejoiningMobsKeepTheirScale() {
        loadConfig("MINIMAL", true);
        Monster zombie = add(desert, new Monster(EntityType.ZOMBIE, desert), 300, 400);
        Player player = add(desert, new Player(desert), 305, 400);
        player.fallDistance = 2;
        player.onGround = true;
        // The attacker is falling but on the ground, and no crit is drawn. The 0.1 hit draws
        // nothing, while the zombie's hit on itself does.
        zombie.hurt(new DamageSource(player), 2);
        zombie.hurt(new DamageSource(zombie), 3);
        zombie.hurt(new DamageSource(player), 0.1f);
        // 95 less 5.1 is 89.9, which shows as 89.
        assertEquals("89❤ Lv16", zombie.getCustomName().getString());
        assertEquals(List.of("2.0 #ffffff 300.00 66.24 400.00", "3.0 #ffffff 300.00 66.24 400.00"), frame(0));
        assertEquals("2.0 #ffffff 300.00 67.19 400.00", frame(19).get(0));
        assertEquals(List.of(), frame(1));
        Config.PLATE_STYLE.set("RPG");
        MOD_BUS.post(new net.neoforged.fml.event.config.ModConfigEvent.Reloading());
        // Rejoins as if loaded from disk.
        desert.addFreshEntity(zombie);
        // Max health stays 95 and the RPG text appears, so a second join rebuilds the plate
        // without adding level attributes again.
        assertEquals("💀 [Lvl 16] Zombie «89/95»", zombie.getCustomName().getString());
    }
}
