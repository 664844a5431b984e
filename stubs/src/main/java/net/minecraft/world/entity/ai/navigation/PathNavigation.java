// Host stand-in: Minecraft 1.19.2
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;

public class PathNavigation {
	public BlockPos target;
	public double speedModifier;

	/**
	 * Only stores the target and speed and always reports success, since no path is searched.
	 */
	public boolean m_26519_(double x, double y, double z, double speed) {
		target = new BlockPos(x, y, z);
		speedModifier = speed;
		return true;
	}
}
