/*
 * Removes the given entity with m_146870_ once the shared moving1 flag is false, and only where
 * its level's m_5776_ returns false; a null entity is ignored.
 */
package net.mcreator.thefluteman.procedures;

import net.mcreator.thefluteman.network.TheFluteManModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class NodeDespawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!TheFluteManModVariables.MapVariables.get(world).moving1 && !entity.f_19853_.m_5776_()) {
			entity.m_146870_();
		}
	}
}
