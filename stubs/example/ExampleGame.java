// Stand-in for the game: loads the mod as NeoForge does, then plays a scene.
package example;

import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;

import com.cydebex.leveandplates.*;
import java.util.List;
import net.minecraft.client.renderer.debug.DebugRenderer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;

/**
 * Loads the mod by hand as the loader would, then plays a scene: a falling player hits a zombie, a
 * cow joins the nether, and health, custom names and drawn damage numbers are printed. frame posts
 * client ticks, then one render, and returns what was drawn.
 */
public class ExampleGame {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();

    static {
        new LevelAndPlates(MOD_BUS, new net.neoforged.fml.ModContainer());
        // Payload registration is a mod-bus event; the rest are game events.
        MOD_BUS.register(com.cydebex.leveandplates.network.DamageIndicatorPayload.class);
        EVENT_BUS.register(DamageNumberHandler.class);
        EVENT_BUS.register(MobLevelHandler.class);
        EVENT_BUS.register(com.cydebex.leveandplates.client.DamageIndicatorRenderer.class);
        MOD_BUS.post(new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent());
    }

    public static void loadConfig(String style, boolean showNametags) {
        Config.PLATE_STYLE.set(style);
        Config.SHOW_NAMETAGS.set(showNametags);
        MOD_BUS.post(new net.neoforged.fml.event.config.ModConfigEvent.Loading());
    }

    public static <T extends Entity> T add(ServerLevel level, T entity, double x, double z) {
        entity.setPos(x, 64, z);
        level.addFreshEntity(entity);
        return entity;
    }

    // The client runs for some ticks, then renders one frame: what it drew.
    public static List<String> frame(int ticks) {
        for (int i = 0; i < ticks; i++)
            EVENT_BUS.post(new ClientTickEvent.Post());
        DebugRenderer.DRAWN.clear();
        EVENT_BUS.post(new RenderLevelStageEvent.AfterParticles());
        return List.copyOf(DebugRenderer.DRAWN);
    }

    public static void main(String[] args) {
        System.out.print(play(args));
    }

    public static String play(String... args) {
        loadConfig(args.length > 0 ? args[0] : "NORMAL", args.length < 2 || Boolean.parseBoolean(args[1]));
        ServerLevel overworld = new ServerLevel(Level.OVERWORLD, "desert"), nether = new ServerLevel(Level.NETHER, "nether_wastes");
        Monster zombie = add(overworld, new Monster(EntityType.ZOMBIE, overworld), 300, 400);
        Player player = add(overworld, new Player(overworld), 305, 400);
        add(overworld, new Player(overworld), 340, 400);
        player.fallDistance = 1.5;
        zombie.hurt(new DamageSource(player), 7.5f);
        String out = "";
        for (LivingEntity entity : List.of(zombie, add(nether, new Animal(EntityType.COW, nether), 0, 0), player))
            out += entity.getType().name() + ": " + entity.getHealth() + "/" + entity.getMaxHealth() + " " + entity.getCustomName() + "\n";
        return out + "Frame: " + frame(0) + ", 21 ticks later: " + frame(21) + "\n";
    }
}
