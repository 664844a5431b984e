/*
 * m_6584_ answers true for every duration, so m_6742_ runs on every tick of the effect, each time
 * asking setReloadSpawn for true. m_6386_ asks for false after the superclass has done its own
 * work.
 */
package net.mcreator.thefluteman.potion;

import net.mcreator.thefluteman.network.TheFluteManModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * While an entity carries it, reload_spawn stays set, so SpawnConditionProcedure lets no new
 * flute man spawn; it is cleared when the effect ends or is removed.
 */
public class ReloadMobEffect extends MobEffect {
	public ReloadMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		setReloadSpawn(entity, true);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		setReloadSpawn(entity, false);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	private static void setReloadSpawn(LivingEntity entity, boolean value) {
		TheFluteManModVariables.MapVariables vars = TheFluteManModVariables.MapVariables.get(entity.f_19853_);
		// Comparing first means only a change of value calls syncData; the repeated per-tick calls
		// send no packets and mark nothing for saving.
		if (vars.reload_spawn != value) {
			vars.reload_spawn = value;
			vars.syncData(entity.f_19853_);
		}
	}
}
