// Minecraft stand-in.
package net.minecraft.resources;

/**
 * parse skips the game's validation of characters.
 */
public record Identifier(String namespace, String path) {
    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
    public static Identifier parse(String id) { return id.contains(":") ? new Identifier(id.split(":")[0], id.split(":")[1]) : new Identifier("minecraft", id); }
    public String toString() { return namespace + ":" + path; }
}
