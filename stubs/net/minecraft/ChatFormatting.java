// Minecraft stand-in.
package net.minecraft;

/**
 * Each constant prints § plus a character picked by its ordinal, so the order of the constants
 * sets their codes.
 */
public enum ChatFormatting {
    GREEN, RED, GOLD, YELLOW, GRAY, DARK_GRAY, WHITE, BOLD;
    public String toString() { return "§" + "ac6e78fl".charAt(ordinal()); }
}
