/*
 * On each player tick this turns the player's surroundings and behaviour into two shared scores in
 * TheFluteManModVariables.MapVariables: exposure and distance. Each score sums a light-level part,
 * a part for holding either of two block items, a movement part and a basic_* baseline. When the
 * world is not a Level with m_46461_() true and exposure reaches 30, it sets Awarned. If no
 * FluteMan entity of the three types is nearby and showactionbar is 0, it also shows a message,
 * schedules showactionbar to become 1, and may play one of three flute sounds. Exposure at or
 * below 20 clears both flags. Scores of 21–29 leave the flags as they were.
 */
package net.mcreator.thefluteman.procedures;

import javax.annotation.Nullable;

import net.mcreator.thefluteman.TheFluteManMod;
import net.mcreator.thefluteman.entity.FluteManAttackingEntity;
import net.mcreator.thefluteman.entity.FluteManROFLEntity;
import net.mcreator.thefluteman.entity.FluteManSeekingEntity;
import net.mcreator.thefluteman.network.TheFluteManModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ExposureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The player's own position is passed as x, y, z, so later box searches and sounds
			// centre on the player.
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double random = 0;
		// Light bands set light and distance_light: 0–7 gives 0/0, 8–12 gives 10/5, and 13–15
		// gives 20/10. A value from m_46803_ outside 0–15 would leave the previous values in
		// place.
		if (world.m_46803_(new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())) >= 0 && world.m_46803_(new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())) <= 7) {
			{
				TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
				_vars.light = 0;
				_vars.syncData(world);
			}
			{
				TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
				_vars.distance_light = 0;
				_vars.syncData(world);
			}
		}
		if (world.m_46803_(new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())) >= 8 && world.m_46803_(new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())) <= 12) {
			{
				TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
				_vars.light = 10;
				_vars.syncData(world);
			}
			{
				TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
				_vars.distance_light = 5;
				_vars.syncData(world);
			}
		}
		if (world.m_46803_(new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())) >= 13 && world.m_46803_(new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())) <= 15) {
			{
				TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
				_vars.light = 20;
				_vars.syncData(world);
			}
			{
				TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
				_vars.distance_light = 10;
				_vars.syncData(world);
			}
		}
		// Both hands, m_21205_() and m_21206_(), are compared with the item forms of
		// Blocks.f_50081_ and Blocks.f_50681_. A match in either hand gives light_holding 20 and
		// distance_light_holding 10. A non-living entity is tested with the empty stack, so it
		// never matches.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50081_.m_5456_()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50081_.m_5456_())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50681_.m_5456_()
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50681_.m_5456_())) {
			{
				TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
				_vars.light_holding = 20;
				_vars.syncData(world);
			}
			{
				TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
				_vars.distance_light_holding = 10;
				_vars.syncData(world);
			}
		} else if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50081_.m_5456_()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50081_.m_5456_())
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50681_.m_5456_()
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50681_.m_5456_())) {
			{
				TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
				_vars.light_holding = 0;
				_vars.syncData(world);
			}
			{
				TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
				_vars.distance_light_holding = 0;
				_vars.syncData(world);
			}
		}
		// Any non-zero component of the m_20184_() vector counts as moving. With neither
		// m_20142_() nor m_6144_() true, moving gives sprinting 10 and distance_sprinting 0.
		if ((entity.m_20184_().m_7096_() != 0 || entity.m_20184_().m_7098_() != 0 || entity.m_20184_().m_7094_() != 0) && !entity.m_20142_() && !entity.m_6144_()) {
			{
				TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
				_vars.sprinting = 10;
				_vars.distance_sprinting = 0;
				_vars.syncData(world);
			}
		}
		// m_20142_() gives 20/10. Because it is checked after the plain-moving case, it overrides
		// that case.
		if (entity.m_20142_()) {
			{
				TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
				_vars.sprinting = 20;
				_vars.syncData(world);
			}
			{
				TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
				_vars.distance_sprinting = 10;
				_vars.syncData(world);
			}
		}
		// m_6144_() is checked last, so when it and m_20142_() are both true the result is -5/-5.
		if (entity.m_6144_()) {
			{
				TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
				_vars.sprinting = -5;
				_vars.syncData(world);
			}
			{
				TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
				_vars.distance_sprinting = -5;
				_vars.syncData(world);
			}
		}
		// Standing still with neither flag gives 0/0. With the three cases above, every state
		// writes both movement values on each tick.
		if (!entity.m_20142_() && !entity.m_6144_() && entity.m_20184_().m_7096_() == 0 && entity.m_20184_().m_7098_() == 0 && entity.m_20184_().m_7094_() == 0) {
			{
				TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
				_vars.sprinting = 0;
				_vars.syncData(world);
			}
			{
				TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
				_vars.distance_sprinting = 0;
				_vars.syncData(world);
			}
		}
		{
			TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
			// Example: light 13–15 gives 20, a held item gives 20 and m_20142_() gives 20, so
			// exposure is 60 plus basic_exposure. The matching distance is 10 + 10 + 10 plus
			// basic_distance.
			_vars.exposure = TheFluteManModVariables.MapVariables.get(world).light + TheFluteManModVariables.MapVariables.get(world).light_holding + TheFluteManModVariables.MapVariables.get(world).sprinting
					+ TheFluteManModVariables.MapVariables.get(world).basic_exposure;
			_vars.syncData(world);
		}
		{
			TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
			_vars.distance = TheFluteManModVariables.MapVariables.get(world).distance_light + TheFluteManModVariables.MapVariables.get(world).distance_light_holding + TheFluteManModVariables.MapVariables.get(world).distance_sprinting
					+ TheFluteManModVariables.MapVariables.get(world).basic_distance;
			_vars.syncData(world);
		}
		// Everything inside is skipped when the world is a Level whose m_46461_() is true. The
		// reset below still runs in that case.
		if (!(world instanceof Level _level && _level.m_46461_())) {
			if (TheFluteManModVariables.MapVariables.get(world).exposure >= 30) {
				{
					TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
					_vars.Awarned = true;
					_vars.syncData(world);
				}
				// The three searches each use a box of 500 by 500 by 500 around the player. Any
				// FluteManROFL, FluteManSeeking or FluteManAttacking entity found there suppresses
				// the message and the sounds.
				if (world.m_6443_(FluteManROFLEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).isEmpty()
						&& world.m_6443_(FluteManSeekingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).isEmpty() && world.m_6443_(FluteManAttackingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).isEmpty()
						&& TheFluteManModVariables.MapVariables.get(world).showactionbar == 0) {
					// m_5661_ receives the text with true as its second argument, only where
					// m_5776_() is false.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("He is awarned about your presence..."), true);
					// showactionbar stays 0 until this task runs 20 ticks later. Until then each
					// tick passes the check again, so the message and another queued task repeat
					// on those ticks.
					TheFluteManMod.queueServerWork(20, () -> {
						{
							TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
							_vars.showactionbar = 1;
							_vars.syncData(world);
						}
					});
					// Math.random() * 500 rounded gives a whole number from 0 to 500. Values 1, 2
					// and 3 each select one flute sound, so each sound has about a 1-in-500 chance
					// per qualifying tick.
					random = Math.round(Math.random() * 500);
					if (random == 1 && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The sound is placed along x at x plus
							// Mth.m_216263_(RandomSource.m_216327_(), 1, 10), at volume 100.
							_level.m_5594_(null, new BlockPos(x + Mth.m_216263_(RandomSource.m_216327_(), 1, 10), y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_flute_man:flute_01")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x + Mth.m_216263_(RandomSource.m_216327_(), 1, 10), y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_flute_man:flute_01")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					if (random == 2 && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x + Mth.m_216263_(RandomSource.m_216327_(), 1, 10), y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_flute_man:flute_02")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x + Mth.m_216263_(RandomSource.m_216327_(), 1, 10), y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_flute_man:flute_02")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
					if (random == 3 && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x + Mth.m_216263_(RandomSource.m_216327_(), 1, 10), y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_flute_man:flute_03")), SoundSource.NEUTRAL, 100, 1);
						} else {
							_level.m_7785_(x + Mth.m_216263_(RandomSource.m_216327_(), 1, 10), y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_flute_man:flute_03")), SoundSource.NEUTRAL, 100, 1, false);
						}
					}
				}
			}
		}
		// Because the reset fires only at 20 or below while Awarned is set at 30 or above, an
		// exposure between them keeps whichever state the flags already had.
		if (TheFluteManModVariables.MapVariables.get(world).exposure <= 20) {
			{
				TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
				_vars.Awarned = false;
				_vars.syncData(world);
			}
			{
				TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
				_vars.showactionbar = 0;
				_vars.syncData(world);
			}
		}
	}
}
