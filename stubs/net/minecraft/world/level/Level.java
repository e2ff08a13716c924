// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(Identifier.parse("overworld")),
            NETHER = new ResourceKey<>(Identifier.parse("the_nether")), END = new ResourceKey<>(Identifier.parse("the_end"));
    private final ResourceKey<Level> dimension;
    private final Holder<Biome> biome;
    private final List<Player> players = new ArrayList<>();
    public Level(ResourceKey<Level> dimension, String biome) { this.dimension = dimension; this.biome = new Holder<>(biome == null ? null : new ResourceKey<>(Identifier.parse(biome))); }
    public ResourceKey<Level> dimension() { return dimension; }
    /**
     * Ignores pos, so one biome covers the whole level.
     */
    public Holder<Biome> getBiome(net.minecraft.core.BlockPos pos) { return biome; }
    public boolean isClientSide() { return !(this instanceof net.minecraft.server.level.ServerLevel); }
    public List<Player> players() { return players; }
    /**
     * Posts the join event on every call, even for an entity already added.
     */
    public void addFreshEntity(Entity entity) {
        if (entity instanceof Player player) players.add(player);
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.EntityJoinLevelEvent(entity, this));
    }
}
