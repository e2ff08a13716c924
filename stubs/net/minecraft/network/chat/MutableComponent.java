// Minecraft stand-in.
package net.minecraft.network.chat;

/**
 * toString gives §-styled text here, unlike the game's.
 */
public class MutableComponent implements Component {
    private final String text;
    private String styles = "", plainParts = "", formattedParts = "";
    MutableComponent(String text) { this.text = text; }
    public MutableComponent append(Component part) { plainParts += part.getString(); formattedParts += part; return this; }
    public MutableComponent withStyle(Object format) { styles += format; return this; }
    public String getString() { return text + plainParts; }
    public String toString() { return styles + text + formattedParts; }
}
