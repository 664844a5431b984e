// Host stand-in: Minecraft 1.19.2
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected float f_114477_;

	/**
	 * Ignores the context, unlike Minecraft, which keeps its dispatcher and font from it.
	 */
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public float getShadowRadius() {
		return f_114477_;
	}

	public abstract void m_7392_(T entity, float yaw, float partialTicks, PoseStack stack, MultiBufferSource buffer, int light);
}
