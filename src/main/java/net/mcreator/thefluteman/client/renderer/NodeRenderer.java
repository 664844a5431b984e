/*
 * Draws node entities through GeckoLib with NodeModel. It applies a much smaller per-axis factor
 * than the flute man renderers and sets f_114477_ to zero.
 */
package net.mcreator.thefluteman.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.thefluteman.entity.NodeEntity;
import net.mcreator.thefluteman.entity.model.NodeModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class NodeRenderer extends GeoEntityRenderer<NodeEntity> {
	public NodeRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new NodeModel());
		// Zero here matches the attacking renderer; the ROFL and seeking renderers use 0.5.
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(NodeEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer,
			VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
		// 0.1 per axis is a tenth of what is passed in, against 1.3 for the flute man renderers.
		// The node therefore draws the shared flute man geometry at about 0.1 / 1.3 ≈ 0.077 of
		// their size.
		stack.m_85841_(0.1f, 0.1f, 0.1f);
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
