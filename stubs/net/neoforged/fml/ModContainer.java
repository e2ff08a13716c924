// NeoForge stand-in.
package net.neoforged.fml;

/**
 * Ignores the config here, and nothing is read from a file.
 */
public class ModContainer {
    public void registerConfig(net.neoforged.fml.config.ModConfig.Type type, net.neoforged.neoforge.common.ModConfigSpec spec) {}
}
