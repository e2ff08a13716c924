// Minecraft stand-in.
package net.minecraft.nbt;

public class CompoundTag extends java.util.HashMap<String, Object> {
    public boolean contains(String key) { return containsKey(key); }
    public void putInt(String key, int value) { put(key, value); }
    public void putBoolean(String key, boolean value) { put(key, value); }
    /**
     * Only a stored Integer counts here, while the game reads any numeric tag as an int.
     */
    public int getIntOr(String key, int fallback) { return get(key) instanceof Integer value ? value : fallback; }
    public boolean getBooleanOr(String key, boolean fallback) { return get(key) instanceof Boolean value ? value : fallback; }
}
