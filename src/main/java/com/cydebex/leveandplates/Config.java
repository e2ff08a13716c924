/*
 * Declares a NeoForge config spec with a toggle for the plates and a default plate-style name,
 * both defined on one shared builder.
 */
package com.cydebex.leveandplates;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue SHOW_NAMETAGS = BUILDER
            .comment("Whether to show the level and health plates")
            .define("showNametags", true);

    public static final ModConfigSpec.ConfigValue<String> PLATE_STYLE = BUILDER
            .comment("The default style for the nametags (NORMAL, MINIMAL, RPG, BAR_SIMPLE, BAR_ROBUST, HEARTS)")
            .define("plateStyle", "NORMAL");

    /**
     * Must stay below every define call, because static fields initialise in textual order and
     * build() only takes the entries collected so far.
     */
    static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * Returns true only for a String that parses as an identifier present in the item registry.
     */
    private static boolean validateItemName(final Object obj) {
        return obj instanceof String itemName && BuiltInRegistries.ITEM.containsKey(Identifier.parse(itemName));
    }
}
