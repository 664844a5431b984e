/*
 * Returns the name of a looping animation for an entity, based on world-wide flags. For a
 * FluteManAttackingEntity it checks loop_anim_choke, loop_anim_chase, loop_anim_chase2 and play in
 * that order, and the first flag that is set decides the result.
 */
package net.mcreator.thefluteman.procedures;

import javax.annotation.Nullable;

import net.mcreator.thefluteman.entity.FluteManAttackingEntity;
import net.mcreator.thefluteman.network.TheFluteManModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LoopAnimProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Runs on every living entity's tick and throws the returned name away, so here the only
		// lasting effect is the play branch clearing moving1.
		execute(event, event.getEntity().f_19853_, event.getEntity());
	}

	public static String execute(LevelAccessor world, Entity entity) {
		return execute(null, world, entity);
	}

	private static String execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		if (entity instanceof FluteManAttackingEntity) {
			if (TheFluteManModVariables.MapVariables.get(world).loop_anim_choke) {
				return "choke";
			}
			if (TheFluteManModVariables.MapVariables.get(world).loop_anim_chase) {
				return "chase";
			}
			if (TheFluteManModVariables.MapVariables.get(world).loop_anim_chase2) {
				return "chase2";
			}
			// Reached only when none of the three loop flags is set; clearing and syncing moving1
			// here is what lets NodeDespawnProcedure remove nodes and ends StartMovingProcedure's
			// pulse chain at its next check.
			if (TheFluteManModVariables.MapVariables.get(world).play) {
				TheFluteManModVariables.MapVariables.get(world).moving1 = false;
				TheFluteManModVariables.MapVariables.get(world).syncData(world);
				return "playing";
			}
		}
		// Other entity types, and attacking entities with no flag set, get the literal string
		// "null", not a null reference; a null entity gets an empty string.
		return "null";
	}
}
