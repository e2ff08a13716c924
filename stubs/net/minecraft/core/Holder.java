// Minecraft stand-in.
package net.minecraft.core;

public record Holder<T>(net.minecraft.resources.ResourceKey<T> key) {
    public java.util.Optional<net.minecraft.resources.ResourceKey<T>> unwrapKey() { return java.util.Optional.ofNullable(key); }
}
