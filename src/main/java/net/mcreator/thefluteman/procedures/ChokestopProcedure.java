/*
 * On each player tick this keeps several world-wide values in TheFluteManModVariables.MapVariables
 * in step with that player, and every write is followed by syncData. If m_20159_() is false,
 * chocke is cleared. While chocke is set, it reapplies three 600-tick effects and queues one
 * delayed damage hit at a time, gated by choke_cooldown. It then recomputes armor_pierce from the
 * player's m_21230_() value. The queued hit reads armor_pierce when it runs, so it uses whatever
 * band value is current 20 ticks later.
 */
package net.mcreator.thefluteman.procedures;

import javax.annotation.Nullable;

import net.mcreator.thefluteman.TheFluteManMod;
import net.mcreator.thefluteman.network.TheFluteManModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ChokestopProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Only the END phase is handled, so the procedure runs once per player per tick.
			execute(event, event.player.f_19853_, event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_20159_()) {
			// Clearing chocke before it is tested means the effects and damage stop on the same
			// tick that m_20159_() turns false.
			TheFluteManModVariables.MapVariables.get(world).chocke = false;
			TheFluteManModVariables.MapVariables.get(world).syncData(world);
		}
		if (TheFluteManModVariables.MapVariables.get(world).chocke) {
			// Each effect is reapplied every tick while chocke holds, so its 600-tick duration
			// keeps being refreshed. The m_5776_() guard keeps this off the side where it returns
			// true.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 600, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 600, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 600, 5, false, false));
			// choke_cooldown is set before the task is queued and cleared inside it, so the world
			// has at most one pending hit and damage lands at most once per 20 ticks.
			if (!TheFluteManModVariables.MapVariables.get(world).choke_cooldown) {
				TheFluteManModVariables.MapVariables.get(world).choke_cooldown = true;
				TheFluteManModVariables.MapVariables.get(world).syncData(world);
				TheFluteManMod.queueServerWork(20, () -> {
					entity.m_6469_(DamageSource.f_19310_, (float) TheFluteManModVariables.MapVariables.get(world).armor_pierce);
					TheFluteManModVariables.MapVariables.get(world).choke_cooldown = false;
					TheFluteManModVariables.MapVariables.get(world).syncData(world);
				});
			}
		}
		// Bands map the m_21230_() value to armor_pierce: below 6 gives 2, 6–10 gives 3, 11–15
		// gives 4, and 16–20 gives 5. For example, 12 gives 4. Above 20 no band matches and the
		// old value stays. A non-living entity counts as 0 and gets 2.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) < 6) {
			TheFluteManModVariables.MapVariables.get(world).armor_pierce = 2;
			TheFluteManModVariables.MapVariables.get(world).syncData(world);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) > 5 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) < 11) {
			TheFluteManModVariables.MapVariables.get(world).armor_pierce = 3;
			TheFluteManModVariables.MapVariables.get(world).syncData(world);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) > 10 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) < 16) {
			TheFluteManModVariables.MapVariables.get(world).armor_pierce = 4;
			TheFluteManModVariables.MapVariables.get(world).syncData(world);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) > 15 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) <= 20) {
			TheFluteManModVariables.MapVariables.get(world).armor_pierce = 5;
			TheFluteManModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
