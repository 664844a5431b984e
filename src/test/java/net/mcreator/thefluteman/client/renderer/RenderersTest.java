/*
 * Checks the client renderers. Each form's renderer must draw with its own texture, an equal scale
 * on all axes and a set shadow radius. The attacking form's renderer must drive its animation from
 * the map variable flags. A Host comes first so the mod and its renderer providers are registered,
 * and entities are made in a client-side Level.
 */
package net.mcreator.thefluteman.client.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.thefluteman.Host;
import net.mcreator.thefluteman.entity.FluteManAttackingEntity;
import net.mcreator.thefluteman.init.TheFluteManModEntities;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

class RenderersTest {
	/**
	 * An anonymous client-side Level, shared by the tests for creating entities to draw.
	 */
	private static final Level CLIENT = new Level(true) {
	};

	@Test
	@SuppressWarnings({ "rawtypes", "unchecked" })
	void eachFormIsDrawnWithItsTextureScaleAndShadow() {
		new Host();
		// Each row is type, texture name, scale and shadow radius: the node draws at 0.1 with no
		// shadow, ROFL and seeking at 1.3 with 0.5, and attacking at 1.3 with none.
		Object[][] forms = { { TheFluteManModEntities.NODE.get(), "node", 0.1f, 0f }, { TheFluteManModEntities.FLUTE_MAN_ROFL.get(), "flute_man_rofl", 1.3f, 0.5f },
				{ TheFluteManModEntities.FLUTE_MAN_SEEKING.get(), "flute_man_seeking", 1.3f, 0.5f },
				{ TheFluteManModEntities.FLUTE_MAN_ATTACKING.get(), "flute_man_attacking", 1.3f, 0f } };
		for (Object[] form : forms) {
			EntityRenderer renderer = EntityRenderers.PROVIDERS.get(form[0]).create(new EntityRendererProvider.Context());
			PoseStack stack = new PoseStack();
			RenderType[] drawn = new RenderType[1];
			// The buffer lambda records the render type requested and returns null; only that
			// render type's texture is checked, not what was drawn.
			renderer.m_7392_(((EntityType<?>) form[0]).m_20615_(CLIENT), 0, 1, stack, type -> {
				drawn[0] = type;
				return null;
			}, 15);
			assertEquals(new ResourceLocation("the_flute_man", "textures/entities/" + form[1] + ".png"), drawn[0].texture);
			// The scale must be the same on all three axes and the shadow radius must match the
			// row.
			assertEquals(Arrays.asList(form[2], form[2], form[2], form[3]), Arrays.asList(stack.scaleX, stack.scaleY, stack.scaleZ, renderer.getShadowRadius()));
		}
		// The attacking renderer answers 0 whatever entity it is given, here null.
		assertEquals(0f, new FluteManAttackingRenderer(new EntityRendererProvider.Context()).getDeathMaxRotation(null));
	}

	@Test
	void attackingFormLoopsTheAnimationOfItsHighestFlagOrNone() {
		Host host = new Host();
		FluteManAttackingEntity attacking = TheFluteManModEntities.FLUTE_MAN_ATTACKING.get().m_20615_(CLIENT);
		FluteManAttackingRenderer renderer = new FluteManAttackingRenderer(new EntityRendererProvider.Context());
		// Each step clears one more flag from the front: step 0 has all four set and expects
		// "choke", step 1 drops choke and expects "chase", and so on to step 4, with none set and
		// no animation. So choke outranks chase, chase2 and play in turn.
		String[] expected = { "choke", "chase", "chase2", "playing", null };
		for (int step = 0; step < expected.length; step++) {
			host.vars.loop_anim_choke = step < 1;
			host.vars.loop_anim_chase = step < 2;
			host.vars.loop_anim_chase2 = step < 3;
			host.vars.play = step < 4;
			// Syncing from the server level puts the flags into the client copy, which the
			// client-side entity reads.
			host.vars.syncData(host.level);
			// Rendering is what evaluates the "procedure" controller; the drawing itself is thrown
			// away.
			renderer.m_7392_(attacking, 0, 1, new PoseStack(), type -> null, 15);
			assertEquals(expected[step], attacking.getFactory().getOrCreateAnimationData(0).getAnimationControllers().get("procedure").getCurrentAnimation());
		}
	}
}
