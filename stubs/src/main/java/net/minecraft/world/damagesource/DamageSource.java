// Host stand-in: Minecraft 1.19.2
package net.minecraft.world.damagesource;

public class DamageSource {
	/**
	 * Carries no message id or flags in this stub, unlike Minecraft.
	 */
	public static final DamageSource f_19310_ = new DamageSource();
}
