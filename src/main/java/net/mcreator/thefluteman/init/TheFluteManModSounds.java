/*
 * Declares the mod's twelve sound events in a deferred registry under the the_flute_man namespace.
 * Each supplier creates a SoundEvent whose location path is the same as its registry name. Sounds
 * are then addressed through these RegistryObject fields once registration has run.
 */
package net.mcreator.thefluteman.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheFluteManModSounds {
	/**
	 * Every entry below follows one rule: the registry name and the SoundEvent location path are
	 * identical strings. Keep both in step when renaming.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "the_flute_man");
	/**
	 * The_flute_man:book_burned is the key the game looks up in the mod's sounds.json, so it must
	 * have an entry there to play any audio.
	 */
	public static final RegistryObject<SoundEvent> BOOK_BURNED = REGISTRY.register("book_burned",
			() -> new SoundEvent(new ResourceLocation("the_flute_man", "book_burned")));
	/**
	 * The five flute entries are numbered 01 to 05 and the four confusion entries 01 to 04, so
	 * each number needs its own field and its own sounds.json key.
	 */
	public static final RegistryObject<SoundEvent> FLUTE_01 = REGISTRY.register("flute_01",
			() -> new SoundEvent(new ResourceLocation("the_flute_man", "flute_01")));
	public static final RegistryObject<SoundEvent> FLUTE_02 = REGISTRY.register("flute_02",
			() -> new SoundEvent(new ResourceLocation("the_flute_man", "flute_02")));
	public static final RegistryObject<SoundEvent> FLUTE_03 = REGISTRY.register("flute_03",
			() -> new SoundEvent(new ResourceLocation("the_flute_man", "flute_03")));
	public static final RegistryObject<SoundEvent> FLUTE_04 = REGISTRY.register("flute_04",
			() -> new SoundEvent(new ResourceLocation("the_flute_man", "flute_04")));
	public static final RegistryObject<SoundEvent> FLUTE_05 = REGISTRY.register("flute_05",
			() -> new SoundEvent(new ResourceLocation("the_flute_man", "flute_05")));
	public static final RegistryObject<SoundEvent> CONFUSION_01 = REGISTRY.register("confusion_01",
			() -> new SoundEvent(new ResourceLocation("the_flute_man", "confusion_01")));
	public static final RegistryObject<SoundEvent> CONFUSION_02 = REGISTRY.register("confusion_02",
			() -> new SoundEvent(new ResourceLocation("the_flute_man", "confusion_02")));
	public static final RegistryObject<SoundEvent> CONFUSION_03 = REGISTRY.register("confusion_03",
			() -> new SoundEvent(new ResourceLocation("the_flute_man", "confusion_03")));
	public static final RegistryObject<SoundEvent> CONFUSION_04 = REGISTRY.register("confusion_04",
			() -> new SoundEvent(new ResourceLocation("the_flute_man", "confusion_04")));
	/**
	 * The name ends in a bare 2 with no underscore or leading zero, unlike the numbered entries
	 * above, and resolves to the_flute_man:flute_chase2.
	 */
	public static final RegistryObject<SoundEvent> FLUTE_CHASE2 = REGISTRY.register("flute_chase2",
			() -> new SoundEvent(new ResourceLocation("the_flute_man", "flute_chase2")));
	/**
	 * Written on one line but built the same way as the others, resolving to the_flute_man:end.
	 */
	public static final RegistryObject<SoundEvent> END = REGISTRY.register("end", () -> new SoundEvent(new ResourceLocation("the_flute_man", "end")));
}
