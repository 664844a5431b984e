/*
 * Draws the seeking flute man through GeckoLib with FluteManSeekingModel. It uses the same 1.3
 * per-axis factor and f_114477_ value of 0.5 as the ROFL renderer, and the inherited death
 * rotation.
 */
package net.mcreator.thefluteman.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.thefluteman.entity.FluteManSeekingEntity;
import net.mcreator.thefluteman.entity.model.FluteManSeekingModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class FluteManSeekingRenderer extends GeoEntityRenderer<FluteManSeekingEntity> {
	public FluteManSeekingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FluteManSeekingModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(FluteManSeekingEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer,
			VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
		// The 1.3 factor matches the attacking and ROFL renderers. If the three are meant to look
		// the same size, change all of them together.
		stack.m_85841_(1.3f, 1.3f, 1.3f);
		// The texture is looked up per entity on each call, so a model whose texture depends on
		// entity state is followed frame by frame.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
