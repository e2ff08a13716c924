// Minecraft stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Monster extends Mob {
    public Monster(EntityType type, net.minecraft.world.level.Level level) { super(type, level); addAttribute(Attributes.ATTACK_DAMAGE, 2); }
}
