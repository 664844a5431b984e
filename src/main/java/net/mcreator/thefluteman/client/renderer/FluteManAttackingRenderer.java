/*
 * Draws the attacking flute man through GeckoLib, with FluteManAttackingModel supplying its
 * geometry, animation and texture. Each time GeckoLib asks for a render type, getRenderType first
 * passes 1.3 for all three axes to m_85841_ on the pose stack it was given. It then returns a
 * render type built from the entity's texture.
 */
package net.mcreator.thefluteman.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.thefluteman.entity.FluteManAttackingEntity;
import net.mcreator.thefluteman.entity.model.FluteManAttackingModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class FluteManAttackingRenderer extends GeoEntityRenderer<FluteManAttackingEntity> {
	public FluteManAttackingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FluteManAttackingModel());
		// Sets the inherited f_114477_ to zero, where the ROFL and seeking renderers set 0.5.
		this.f_114477_ = 0F;
	}

	@Override
	public RenderType getRenderType(FluteManAttackingEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer,
			VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
		// This changes the stack the caller handed in, not a local one, so the 1.3 factor carries
		// into anything drawn with that stack after this call.
		stack.m_85841_(1.3f, 1.3f, 1.3f);
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	/**
	 * Returning zero caps the death rotation GeckoLib applies at zero. Of the four renderers, only
	 * this one overrides it; the other three keep the inherited value.
	 */
	@Override
	protected float getDeathMaxRotation(FluteManAttackingEntity entityLivingBaseIn) {
		return 0f;
	}
}
