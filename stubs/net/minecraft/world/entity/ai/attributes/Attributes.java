// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

/**
 * Only four of the game's many attributes.
 */
public enum Attributes { MAX_HEALTH, ATTACK_DAMAGE, ARMOR, KNOCKBACK_RESISTANCE }
