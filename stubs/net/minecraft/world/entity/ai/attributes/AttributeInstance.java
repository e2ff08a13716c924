// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance extends java.util.HashMap<Object, AttributeModifier> {
    private double baseValue;
    public AttributeInstance(double baseValue) { this.baseValue = baseValue; }
    public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
    public boolean hasModifier(Object id) { return containsKey(id); }
    public void addPermanentModifier(AttributeModifier modifier) {
        if (putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied");
    }
    /**
     * Only sums the amounts, and ignores operations and the attribute's range.
     */
    public double getValue() { return baseValue + values().stream().mapToDouble(AttributeModifier::amount).sum(); }
}
