/*
 * Registers the mod's single item under the_flute_man:thetaleofthe_piper through a deferred item
 * registry.
 */
package net.mcreator.thefluteman.init;

import net.mcreator.thefluteman.item.ThetaleofthePiperItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheFluteManModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "the_flute_man");
	/**
	 * The supplier defers construction, so the item is created when the item registry fires, not
	 * when this class loads. The registry name is spelled as shown and must match the item's asset
	 * names.
	 */
	public static final RegistryObject<Item> THETALEOFTHE_PIPER = REGISTRY.register("thetaleofthe_piper", () -> new ThetaleofthePiperItem());
}
