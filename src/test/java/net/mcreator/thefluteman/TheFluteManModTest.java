/*
 * Checks the mod's wiring through Host. The loader must register each entity type with its size,
 * attribute value and renderer, plus the item, the effect, and every sound with exactly one
 * sounds.json entry and an .ogg file. Every map variable must also survive a save and reload and
 * reach the client copy.
 */
package net.mcreator.thefluteman;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.thefluteman.init.TheFluteManModEntities;
import net.mcreator.thefluteman.item.ThetaleofthePiperItem;
import net.mcreator.thefluteman.network.TheFluteManModVariables.MapVariables;
import net.mcreator.thefluteman.potion.ReloadMobEffect;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

class TheFluteManModTest {
	private static ResourceLocation id(String name) {
		return new ResourceLocation("the_flute_man", name);
	}

	@Test
	void loaderRegistersEntitiesItemSoundsAndEffect() throws IOException {
		// Made only so the mod is started and the registries filled; the instance itself is not
		// used.
		new Host();
		// Width then height for each type: the node is 0 by 0, and the attacking form is 1.5 tall
		// where the other two are 1.8.
		Map<String, float[]> sizes = Map.of("node", new float[] { 0, 0 }, "flute_man_rofl", new float[] { 0.6f, 1.8f }, "flute_man_seeking",
				new float[] { 0.6f, 1.8f }, "flute_man_attacking", new float[] { 0.6f, 1.5f });
		sizes.forEach((name, size) -> {
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id(name));
			assertEquals(size[0], type.m_20678_(), name);
			assertEquals(size[1], type.m_20679_(), name);
			// Must match the value each entity's createAttributes sets.
			assertEquals(0.3, DefaultAttributes.SUPPLIERS.get(type).m_22245_(Attributes.f_22279_), name);
			assertNotNull(EntityRenderers.PROVIDERS.get(type), name);
		});
		assertEquals(TheFluteManModEntities.NODE.get(), ForgeRegistries.ENTITY_TYPES.getValue(id("node")));
		assertInstanceOf(ThetaleofthePiperItem.class, ForgeRegistries.ITEMS.getValue(id("thetaleofthe_piper")));
		assertInstanceOf(ReloadMobEffect.class, ForgeRegistries.MOB_EFFECTS.getValue(id("reload")));
		String soundsJson = new String(getClass().getResourceAsStream("/assets/the_flute_man/sounds.json").readAllBytes());
		for (String sound : List.of("book_burned", "flute_01", "flute_02", "flute_03", "flute_04", "flute_05", "confusion_01", "confusion_02", "confusion_03",
				"confusion_04", "flute_chase2", "end")) {
			assertEquals(id(sound), ForgeRegistries.SOUND_EVENTS.getValue(id(sound)).m_11660_());
			// Splitting with limit -1 keeps trailing empty parts, so the parts minus one count the
			// occurrences; one occurrence gives two parts and 2 - 1 = 1.
			assertEquals(1, soundsJson.split("\"the_flute_man:" + sound + "\"", -1).length - 1, sound);
			// A missing file makes getResourceAsStream return null and fails here;
			// try-with-resources closes any stream opened.
			try (InputStream ogg = getClass().getResourceAsStream("/assets/the_flute_man/sounds/" + sound + ".ogg")) {
				assertNotNull(ogg, sound);
			}
		}
	}

	@Test
	void mapVariablesSurviveSaveAndLoadAndReachTheClient() throws IllegalAccessException {
		Host host = new Host();
		MapVariables vars = host.vars;
		// Keeps only public double and boolean fields, which leaves out the String DATA_NAME and
		// the non-public clientSide.
		List<Field> fields = List.of(MapVariables.class.getFields()).stream().filter(f -> f.getType() == double.class || f.getType() == boolean.class).toList();
		// 19 doubles plus 11 booleans.
		assertEquals(30, fields.size());
		for (int i = 0; i < fields.size(); i++) {
			assertEquals(fields.get(i).getType() == double.class ? (Object) 0.0 : false, fields.get(i).get(vars));
			// Each double gets its own value, i + 0.5 (0.5, 1.5, ...), so two doubles with swapped
			// keys would show; booleans can only be set to true.
			fields.get(i).set(vars, fields.get(i).getType() == double.class ? (Object) (i + 0.5) : true);
		}
		// Both flags the data for saving and, since the host level is server-side, sends it to the
		// client copy.
		vars.syncData(host.level);
		host.server.saveEverything();
		// A second server over the same save map, so get loads from the stored tag instead of
		// creating defaults.
		MapVariables loaded = MapVariables.get(new MinecraftServer(host.save).m_129783_());
		// An anonymous client-side Level is no ServerLevelAccessor, so get returns the synced
		// client copy.
		MapVariables client = MapVariables.get(new Level(true) {
		});
		// Proves the client holds a decoded copy, not the server's own object.
		assertNotSame(vars, client);
		for (Field field : fields) {
			assertEquals(field.get(vars), field.get(loaded), field.getName());
			assertEquals(field.get(vars), field.get(client), field.getName());
		}
	}
}
