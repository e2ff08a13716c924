// NeoForge stand-in.
package net.neoforged.neoforge.common;

/**
 * Values live in memory only, and paths, comments and saving are ignored.
 */
public class ModConfigSpec {
    public static class Builder {
        public Builder comment(String comment) { return this; }
        public BooleanValue define(String path, boolean value) { return new BooleanValue(value); }
        public <T> ConfigValue<T> define(String path, T value) { return new ConfigValue<>(value); }
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }
    public static class ConfigValue<T> extends java.util.concurrent.atomic.AtomicReference<T> {
        ConfigValue(T value) { super(value); }
    }
    public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(boolean value) { super(value); } }
}
