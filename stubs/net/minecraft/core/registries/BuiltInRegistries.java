// Minecraft stand-in.
package net.minecraft.core.registries;

/**
 * ITEM is an empty map here, unlike the game's item registry.
 */
public interface BuiltInRegistries {
    java.util.Map<net.minecraft.resources.Identifier, Object> ITEM = new java.util.HashMap<>();
}
