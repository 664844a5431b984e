/*
 * Registers the mod's one mob effect, the_flute_man:reload, through a deferred registry that
 * builds a ReloadMobEffect when registration runs.
 */
package net.mcreator.thefluteman.init;

import net.mcreator.thefluteman.potion.ReloadMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheFluteManModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "the_flute_man");
	/**
	 * Other code should reach the effect through RELOAD.get() after registration rather than
	 * creating its own ReloadMobEffect, which would not be the registered instance.
	 */
	public static final RegistryObject<MobEffect> RELOAD = REGISTRY.register("reload", () -> new ReloadMobEffect());
}
