/*
 * Decides whether a Flute Man may spawn at a point, as a single boolean expression.
 */
package net.mcreator.thefluteman.procedures;

import net.mcreator.thefluteman.entity.FluteManAttackingEntity;
import net.mcreator.thefluteman.entity.FluteManROFLEntity;
import net.mcreator.thefluteman.entity.FluteManSeekingEntity;
import net.mcreator.thefluteman.network.TheFluteManModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SpawnConditionProcedure {
	/**
	 * True only when no attacking, ROFL or seeking Flute Man is inside a box of size 9000 built by
	 * m_165882_ around the point, m_46861_ holds for the block there, reload_spawn is clear and
	 * Awarned is set. The && operators short-circuit left to right, so the three entity scans run
	 * first and the flags are read only if every box is empty. The e -> true filters accept every
	 * entity of each class.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return world.m_6443_(FluteManAttackingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 9000, 9000, 9000), e -> true).isEmpty()
				&& world.m_6443_(FluteManROFLEntity.class, AABB.m_165882_(new Vec3(x, y, z), 9000, 9000, 9000), e -> true).isEmpty()
				&& world.m_6443_(FluteManSeekingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 9000, 9000, 9000), e -> true).isEmpty()
				&& world.m_46861_(new BlockPos(x, y, z))
				&& !TheFluteManModVariables.MapVariables.get(world).reload_spawn
				&& TheFluteManModVariables.MapVariables.get(world).Awarned;
	}
}
