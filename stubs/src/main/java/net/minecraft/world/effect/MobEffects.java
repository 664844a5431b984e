// Host stand-in: Minecraft 1.19.2
package net.minecraft.world.effect;

public class MobEffects {
	/**
	 * Only four effects exist in this stub, each a plain MobEffect.
	 */
	public static final MobEffect f_19599_ = new MobEffect(MobEffectCategory.HARMFUL, 4866583);
	public static final MobEffect f_19604_ = new MobEffect(MobEffectCategory.HARMFUL, 5578058);
	public static final MobEffect f_19609_ = new MobEffect(MobEffectCategory.NEUTRAL, 8356754);
	public static final MobEffect f_19610_ = new MobEffect(MobEffectCategory.HARMFUL, 2039587);
}
