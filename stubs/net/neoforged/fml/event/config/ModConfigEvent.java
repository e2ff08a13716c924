// NeoForge stand-in.
package net.neoforged.fml.event.config;

/**
 * Events carry no config here.
 */
public abstract class ModConfigEvent extends net.neoforged.bus.api.Event {
    public static class Loading extends ModConfigEvent {}
    public static class Reloading extends ModConfigEvent {}
}
