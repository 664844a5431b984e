// Host stand-in: GeckoLib 3.1
package software.bernie.geckolib3.renderers.geo;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib3.GeckoLib;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public abstract class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
	protected final AnimatedGeoModel<T> modelProvider;

	protected GeoEntityRenderer(EntityRendererProvider.Context renderManager, AnimatedGeoModel<T> modelProvider) {
		super(renderManager);
		this.modelProvider = modelProvider;
	}

	/**
	 * Unlike GeckoLib, which draws the model, this stub only reads the model, animation and
	 * texture files, runs each controller and requests a buffer, drawing nothing.
	 */
	@Override
	public void m_7392_(T entity, float yaw, float partialTicks, PoseStack stack, MultiBufferSource buffer, int light) {
		if (!GeckoLib.hasInitialized)
			throw new IllegalStateException("GeckoLib.initialize() was not called");
		read(modelProvider.getModelResource(entity));
		String animations = read(modelProvider.getAnimationResource(entity));
		for (AnimationController<?> controller : entity.getFactory().getOrCreateAnimationData(entity.hashCode()).getAnimationControllers().values()) {
			controller.process();
			// The stub checks the current animation by searching the raw animation file for its
			// quoted name, not by parsing the file.
			if (controller.getCurrentAnimation() != null && !animations.contains("\"" + controller.getCurrentAnimation() + "\""))
				throw new IllegalStateException("Could not load animation: " + controller.getCurrentAnimation());
		}
		ResourceLocation texture = getTextureLocation(entity);
		read(texture);
		buffer.m_6299_(getRenderType(entity, partialTicks, stack, buffer, null, light, texture));
	}

	public RenderType getRenderType(T animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder,
			int packedLightIn, ResourceLocation textureLocation) {
		return RenderType.m_110473_(textureLocation);
	}

	public ResourceLocation getTextureLocation(T instance) {
		return modelProvider.getTextureResource(instance);
	}

	protected float getDeathMaxRotation(T entityLivingBaseIn) {
		return 90;
	}

	private String read(ResourceLocation location) {
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("assets/" + location.namespace() + "/" + location.path())) {
			if (in == null)
				throw new IllegalStateException("Missing resource " + location);
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
