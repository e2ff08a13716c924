// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

public class LivingEntity extends Entity {
    private final java.util.Map<Attributes, AttributeInstance> attributes = new java.util.HashMap<>();
    private float health;
    public LivingEntity(EntityType type, net.minecraft.world.level.Level level) {
        super(type, level);
        addAttribute(Attributes.MAX_HEALTH, type.maxHealth());
        addAttribute(Attributes.ARMOR, 0);
        addAttribute(Attributes.KNOCKBACK_RESISTANCE, 0);
        health = getMaxHealth();
    }
    protected void addAttribute(Attributes attribute, double base) { attributes.put(attribute, new AttributeInstance(base)); }
    public AttributeInstance getAttribute(Attributes attribute) { return attributes.get(attribute); }
    public float getMaxHealth() { return (float) getAttribute(Attributes.MAX_HEALTH).getValue(); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    public boolean onClimbable() { return false; }
    /**
     * Subtracts the full amount with no armour, invulnerability or death, then posts only Post.
     */
    public void hurt(net.minecraft.world.damagesource.DamageSource source, float amount) {
        setHealth(health - amount);
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source, amount));
    }
}
