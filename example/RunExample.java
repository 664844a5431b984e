/*
 * Runs one scripted night on a dedicated-server setup. It starts the mod, puts a sprinting player
 * holding a block item on a lit spot, and ticks the server. It then asks the flute man's natural
 * spawn rule about one spot and adds one there if allowed. After ticking on for about two more
 * in-game minutes, it prints what the level and the map variables hold.
 */
import java.lang.reflect.Field;
import java.util.HashMap;

import net.mcreator.thefluteman.TheFluteManMod;
import net.mcreator.thefluteman.init.TheFluteManModEntities;
import net.mcreator.thefluteman.init.TheFluteManModMobEffects;
import net.mcreator.thefluteman.network.TheFluteManModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;

/** The host's part, through the stand-in in stubs/: see the README. */
public class RunExample {
	public static void main(String[] args) throws Exception {
		// Started first, so the mod's registries and tick handler exist before
		// FLUTE_MAN_ROFL.get() and tickServer are used.
		FMLModContainer.start(TheFluteManMod.class, Dist.DEDICATED_SERVER);
		MinecraftServer server = new MinecraftServer(new HashMap<>());
		ServerLevel level = server.m_129783_();
		// The same time of day Host uses for its night-time levels.
		level.m_8615_(18000);
		Player player = new Player(level);
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		player.m_6858_(true);
		player.mainHand = new ItemStack(Blocks.f_50081_.m_5456_());
		// Recorded at the player's block position, so a light reading at the player's feet finds
		// 14 there.
		level.light.put(player.m_20183_(), 14);
		level.m_7967_(player);
		// Forty ticks run with only the player present, before any flute man exists.
		for (int tick = 0; tick < 40; tick++)
			server.tickServer();
		BlockPos spot = new BlockPos(8, 64, 8);
		// The predicate registered in FluteManROFLEntity.init decides, and it passes only the
		// block coordinates 8, 64, 8 to SpawnConditionProcedure; the random source is ignored.
		boolean spawned = SpawnPlacements.checkSpawnRules(TheFluteManModEntities.FLUTE_MAN_ROFL.get(), level, MobSpawnType.NATURAL, spot, RandomSource.m_216327_());
		System.out.println("natural spawn of the flute man at " + spot + ": " + (spawned ? "allowed" : "refused"));
		if (spawned) {
			// Only when allowed: created, centred on the block at yaw 90, then added to the level.
			Entity rofl = TheFluteManModEntities.FLUTE_MAN_ROFL.get().m_20615_(level);
			rofl.m_7678_(8.5, 64, 8.5, 90, 0);
			level.m_7967_(rofl);
		}
		// 2300 ticks at 20 a second is 115 seconds of game time.
		for (int tick = 0; tick < 2300; tick++)
			server.tickServer();
		// The same text can repeat, so the size counts every message while the LinkedHashSet shows
		// each distinct one once, in first-seen order.
		System.out.println("action bar: " + level.actionBar.size() + " x " + new java.util.LinkedHashSet<>(level.actionBar));
		System.out.println("sounds: " + level.sounds);
		System.out.println("entities: " + level.entities.stream().map(entity -> entity.getClass().getSimpleName()).toList());
		System.out.println("player effects: reload " + (player.m_21124_(TheFluteManModMobEffects.RELOAD.get()) != null));
		TheFluteManModVariables.MapVariables vars = TheFluteManModVariables.MapVariables.get(level);
		StringBuilder values = new StringBuilder("map variables:");
		// Reflection reads every public double and boolean field, so new variables show up without
		// changing this loop.
		for (Field field : vars.getClass().getFields())
			if (field.getType() == double.class || field.getType() == boolean.class)
				values.append(' ').append(field.getName()).append('=').append(field.get(vars));
		System.out.println(values);
	}
}
