/*
 * Connects each entity type registered in TheFluteManModEntities to its GeckoLib renderer, on the
 * client only.
 */
package net.mcreator.thefluteman.init;

import net.mcreator.thefluteman.client.renderer.FluteManAttackingRenderer;
import net.mcreator.thefluteman.client.renderer.FluteManROFLRenderer;
import net.mcreator.thefluteman.client.renderer.FluteManSeekingRenderer;
import net.mcreator.thefluteman.client.renderer.NodeRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT keeps this subscriber, and the renderer classes it references, from loading
 * on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TheFluteManModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the renderer provider, so the game builds a new
		// NodeRenderer with its Context when it sets up renderers. Each type needs one line, and a
		// type left out has no renderer.
		event.registerEntityRenderer(TheFluteManModEntities.NODE.get(), NodeRenderer::new);
		event.registerEntityRenderer(TheFluteManModEntities.FLUTE_MAN_ROFL.get(), FluteManROFLRenderer::new);
		event.registerEntityRenderer(TheFluteManModEntities.FLUTE_MAN_SEEKING.get(), FluteManSeekingRenderer::new);
		event.registerEntityRenderer(TheFluteManModEntities.FLUTE_MAN_ATTACKING.get(), FluteManAttackingRenderer::new);
	}
}
