package com.cydebex.leveandplates;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Works on Mob and returns a plain-string label. The health base is set from the current maximum,
 * so each call stacks: level 3 takes 20 to 28, and a second call takes it to 36.
 */
public class MobLevelUtils {

    // Nivel según la distancia
    public static int calculateMobLevel(Level world, net.minecraft.core.BlockPos mobPos) {
        double distance = mobPos.distSqr(net.minecraft.core.BlockPos.ZERO);
        
        // +1 nivel por cada 100 bloques de distancia
        return Math.max(1, (int)(Math.sqrt(distance) / 100.0) + 1);
    }

    // Aplica la matemática al mob
    public static void applyLevelAttributes(Mob mob, int level) {
        // Vida máxima actual + 4 por cada nivel sobre 1
        float baseHealth = mob.getMaxHealth();
        
        // Aplicamos el incremento
        mob.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH)
           .setBaseValue(baseHealth + (level - 1) * 4);
        
        // Curamos al mob al nuevo máximo
        mob.setHealth(mob.getMaxHealth());
    }

    // Genera el texto para el Nametag
    public static String getMobLabel(Mob mob, int level) {
        // Truncated to whole numbers, so 7.5 health shows as 7.
        int currentHealth = (int)mob.getHealth();
        int maxHealth = (int)mob.getMaxHealth();
        
        return "Lvl " + level + " | Vida: " + currentHealth + "/" + maxHealth;
    }
}
