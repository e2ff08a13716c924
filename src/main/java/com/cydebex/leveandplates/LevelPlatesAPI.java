/*
 * Works out a level for a living entity from its dimension, its distance from the world origin and
 * its biome name. The level is applied once as permanent attribute modifiers, and the level and a
 * done flag go into the entity's persistent data. Labels are built from that stored level, current
 * health and one static style shared by every caller. applyLevelAttributes has to run before
 * constructPrettyLabel, or the label reads the default level 1.
 */
package com.cydebex.leveandplates;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public final class LevelPlatesAPI {
    
    /**
     * NORMAL has no case of its own in constructPrettyLabel and is drawn by the default branch.
     */
    public enum PlateStyle {
        NORMAL, MINIMAL, RPG, BAR_SIMPLE, BAR_ROBUST, HEARTS
    }
    /**
     * One style for the whole process, not one per entity; a change shows only in labels built
     * after it.
     */
    private static PlateStyle currentStyle = PlateStyle.NORMAL;

    public static void setStyle(PlateStyle newStyle) {
        currentStyle = newStyle;
    }
    
    public static PlateStyle getStyle() {
        return currentStyle;
    }

    /**
     * Public level key read back by constructPrettyLabel; SCALED_TAG instead marks that the
     * modifiers were already added.
     */
    public static final String LEVEL_TAG = "lap_mob_level";
    private static final String SCALED_TAG = "lap_mob_scaled";
    
    /**
     * Fixed modifier ids, so hasModifier can find an earlier bonus by the same id.
     */
    private static final Identifier HP_MOD   = Identifier.fromNamespaceAndPath("levelandplates", "mob_hp");
    private static final Identifier ATK_MOD  = Identifier.fromNamespaceAndPath("levelandplates", "mob_atk");
    private static final Identifier ARMOR_MOD = Identifier.fromNamespaceAndPath("levelandplates", "mob_armor");
    private static final Identifier KBR_MOD   = Identifier.fromNamespaceAndPath("levelandplates", "mob_knockback");
    /**
     * Blocks of distance from the origin per extra level.
     */
    private static final int DISTANCE_PER_LEVEL = 100; 
    private LevelPlatesAPI() {}

    /**
     * Tests substrings of the full namespace:path text in order, so the first match wins; a name
     * with both desert and peaks gets 10. A null or unmatched name gives 0.
     */
    public static int getBiomeLevelBonus(Identifier biomeKey) {
        if (biomeKey == null) return 0;
        String biomeName = biomeKey.toString();
        if (biomeName.contains("desert")) return 10;
        if (biomeName.contains("mountain") || biomeName.contains("peaks")) return 15;
        if (biomeName.contains("swamp")) return 12;
        return 0; 
    }

    public static int calculateMobLevel(LivingEntity entity) {
        BlockPos pos = entity.blockPosition();
        Level level = entity.level();
        int dimensionBonus = 0;
        // Nether adds 20, End adds 50, and any other dimension adds 0.
        if (level.dimension() == Level.NETHER) dimensionBonus = 20;
        else if (level.dimension() == Level.END) dimensionBonus = 50;
        // Distance is in three dimensions, so Y counts too. At (300, 64, 400) it is about 504.1,
        // giving distFactor 5.
        double dist = Math.sqrt(pos.distSqr(BlockPos.ZERO));
        int distFactor = (int)(dist / DISTANCE_PER_LEVEL);
        Holder<Biome> biomeHolder = level.getBiome(pos);
        // A biome holder without a registry key gives null here, which the bonus method turns into
        // 0.
        Identifier biomeKey = biomeHolder.unwrapKey().map(net.minecraft.resources.ResourceKey::identifier).orElse(null);
        int biomeBonus = getBiomeLevelBonus(biomeKey);
        // Example: a Nether block at distance 504 in a biome with no match gives 1 + 20 + 0 + 5 =
        // 26. The result is clamped to 1..200.
        int rawLevel = 1 + dimensionBonus + biomeBonus + distFactor;
        return Mth.clamp(rawLevel, 1, 200);
    }

    public static void applyLevelAttributes(LivingEntity entity, int level) {
        // An entity already flagged returns at once, so the bonuses and the heal below run once
        // per entity.
        if (entity.getPersistentData().contains(SCALED_TAG) && entity.getPersistentData().getBooleanOr(SCALED_TAG, false)) {
            return; 
        }

        // Each bonus scales with levels above 1. At level 10 that is +45 health, +9 attack, +4.5
        // armour and +0.09 knockback resistance; level 1 adds zero to each.
        double hpBonus  = (level - 1) * 5.0;   
        double atkBonus = (level - 1) * 1.0;  
        double armorBonus = (level - 1) * 0.5; 
        double kbrBonus = (level - 1) * 0.01;  
        
        AttributeInstance hp = entity.getAttribute(Attributes.MAX_HEALTH);
        if (hp != null) {
            hp.addPermanentModifier(new AttributeModifier(HP_MOD, hpBonus, AttributeModifier.Operation.ADD_VALUE));
        }

        AttributeInstance atk = entity.getAttribute(Attributes.ATTACK_DAMAGE);
        // This hasModifier check and the two below skip an attribute that already carries the same
        // id. Mobs without an attribute, such as those with no attack damage, skip it through the
        // null check.
        if (atk != null && !atk.hasModifier(ATK_MOD)) {
            atk.addPermanentModifier(new AttributeModifier(ATK_MOD, atkBonus, AttributeModifier.Operation.ADD_VALUE));
        }

        AttributeInstance arm = entity.getAttribute(Attributes.ARMOR);
        if (arm != null && !arm.hasModifier(ARMOR_MOD)) {
            arm.addPermanentModifier(new AttributeModifier(ARMOR_MOD, armorBonus, AttributeModifier.Operation.ADD_VALUE));
        }

        AttributeInstance kbr = entity.getAttribute(Attributes.KNOCKBACK_RESISTANCE);
        if (kbr != null && !kbr.hasModifier(KBR_MOD)) {
            kbr.addPermanentModifier(new AttributeModifier(KBR_MOD, kbrBonus, AttributeModifier.Operation.ADD_VALUE));
        }

        // Writes the level and flag only after the modifiers, so any later call returns early at
        // the check above.
        entity.getPersistentData().putInt(LEVEL_TAG, level);
        entity.getPersistentData().putBoolean(SCALED_TAG, true);
        // Heals to the new maximum so the entity starts with its raised health full.
        entity.setHealth(entity.getMaxHealth());
    }

    public static Component constructPrettyLabel(LivingEntity entity) {
        // Entities never scaled show level 1.
        int level = entity.getPersistentData().getIntOr(LEVEL_TAG, 1);
        int currentHealth = (int)entity.getHealth();
        int maxHealth = (int)entity.getMaxHealth();
        
        // Both values are truncated before dividing, so 37.6 of 50 becomes 37/50 = 0.74. With 0
        // over 0 the result is NaN, every comparison below is false and the colour stays green.
        float healthPercent = (float) currentHealth / maxHealth;
        ChatFormatting hpColor = ChatFormatting.GREEN;
        // Below 0.25 is red, below 0.5 gold, below 0.75 yellow, and anything else green; 0.74
        // gives yellow.
        if (healthPercent < 0.25f) hpColor = ChatFormatting.RED;
        else if (healthPercent < 0.5f) hpColor = ChatFormatting.GOLD;
        else if (healthPercent < 0.75f) hpColor = ChatFormatting.YELLOW;

        // Takes the type's translated name rather than the custom name, since updateCustomName
        // overwrites the custom name with this label.
        String entityName = entity.getType().getDescription().getString();
        MutableComponent component;
        
        switch (currentStyle) {
            case MINIMAL -> {
                component = Component.literal("").append(Component.literal(currentHealth + "❤").withStyle(hpColor))
                        .append(Component.literal(" Lv" + level).withStyle(ChatFormatting.GRAY));
            }
            case RPG -> {
                ChatFormatting typeColor = ChatFormatting.WHITE;
                String prefix = "🔹";
                // Monster is tested before Animal. Any other entity keeps white text and the
                // default prefix.
                if (entity instanceof Monster) {
                    typeColor = ChatFormatting.RED;
                    prefix = "💀";
                } else if (entity instanceof Animal) {
                    typeColor = ChatFormatting.GREEN;
                    prefix = "🌿";
                }
                
                component = Component.literal("")
                        .append(Component.literal(prefix + " ").withStyle(ChatFormatting.WHITE))
                        .append(Component.literal("[").withStyle(ChatFormatting.DARK_GRAY))
                        .append(Component.literal("Lvl " + level).withStyle(ChatFormatting.GOLD))
                        .append(Component.literal("] ").withStyle(ChatFormatting.DARK_GRAY))
                        .append(Component.literal(entityName).withStyle(typeColor).withStyle(ChatFormatting.BOLD))
                        .append(Component.literal(" «").withStyle(ChatFormatting.GRAY))
                        .append(Component.literal(currentHealth + "/" + maxHealth).withStyle(hpColor))
                        .append(Component.literal("»").withStyle(ChatFormatting.GRAY));
            }
            case BAR_SIMPLE -> {
                int barScale = 10;
                // Truncation rounds down, so 0.74 fills 7 of 10 cells and any health below 10%
                // shows none.
                int filled = (int)(healthPercent * barScale);
                StringBuilder bar = new StringBuilder("");
                for (int i = 0; i < barScale; i++) {
                    bar.append(i < filled ? "▮" : "▯");
                }
                component = Component.literal("")
                        .append(Component.literal("Lv" + level + " ").withStyle(ChatFormatting.GRAY))
                        .append(Component.literal(bar.toString()).withStyle(hpColor))
                        .append(Component.literal(" " + entityName).withStyle(ChatFormatting.WHITE));
            }
            case BAR_ROBUST -> {
                int barScale = 20;
                int filled = (int)(healthPercent * barScale);
                // Math.max keeps String.repeat from getting a negative count, which it rejects
                // with an exception.
                String barPart = "⬛".repeat(Math.max(0, filled)) + "⬜".repeat(Math.max(0, barScale - filled));
                component = Component.literal("")
                        .append(Component.literal("  " + entityName + "  ").withStyle(ChatFormatting.WHITE).withStyle(ChatFormatting.BOLD))
                        .append(Component.literal("\n"))
                        .append(Component.literal("Lv" + level).withStyle(ChatFormatting.GOLD))
                        .append(Component.literal(" ▰").withStyle(ChatFormatting.DARK_GRAY))
                        .append(Component.literal(barPart).withStyle(hpColor))
                        .append(Component.literal("▰ ").withStyle(ChatFormatting.DARK_GRAY))
                        .append(Component.literal(currentHealth + " HP").withStyle(hpColor));
            }
            case HEARTS -> {
                int heartsCount = 10;
                // As with the bars, 0.74 gives 7 filled hearts out of 10.
                int filledHearts = (int)(healthPercent * heartsCount);
                StringBuilder hearts = new StringBuilder();
                for (int i = 0; i < heartsCount; i++) {
                    hearts.append(i < filledHearts ? "❤" : "🖤");
                }
                component = Component.literal("")
                        .append(Component.literal(entityName).withStyle(ChatFormatting.WHITE))
                        .append(Component.literal("\n"))
                        .append(Component.literal("Lv" + level + " ").withStyle(ChatFormatting.GRAY))
                        .append(Component.literal(hearts.toString()).withStyle(hpColor))
                        .append(Component.literal(" [" + currentHealth + "/" + maxHealth + "]").withStyle(ChatFormatting.GRAY));
            }
            // Also covers NORMAL.
            default -> {
                component = Component.literal("")
                        .append(Component.literal("Lv " + level).withStyle(ChatFormatting.GRAY))
                        .append(Component.literal(" | ").withStyle(ChatFormatting.DARK_GRAY))
                        .append(Component.literal(currentHealth + "/" + maxHealth + " ❤").withStyle(hpColor))
                        .append(Component.literal(" | ").withStyle(ChatFormatting.DARK_GRAY))
                        .append(Component.literal(entityName).withStyle(ChatFormatting.WHITE));
            }
        }
        return component;
    }

    public static void updateCustomName(LivingEntity entity) {
        // Players keep their own names. Any other entity has its custom name replaced by the label
        // and made always visible, and the label must be rebuilt to reflect new health.
        if (entity instanceof Player) return;
        entity.setCustomName(constructPrettyLabel(entity));
        entity.setCustomNameVisible(true);  
    }
}
