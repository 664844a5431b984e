/*
 * Points GeckoLib at the seeking form's assets: the same fluteman animation and geometry as the
 * other forms, and a texture named by the entity.
 */
package net.mcreator.thefluteman.entity.model;

import net.mcreator.thefluteman.entity.FluteManSeekingEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FluteManSeekingModel extends AnimatedGeoModel<FluteManSeekingEntity> {
	@Override
	public ResourceLocation getAnimationResource(FluteManSeekingEntity entity) {
		return new ResourceLocation("the_flute_man", "animations/fluteman.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FluteManSeekingEntity entity) {
		return new ResourceLocation("the_flute_man", "geo/fluteman.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FluteManSeekingEntity entity) {
		// "flute_man_seeking" gives the_flute_man:textures/entities/flute_man_seeking.png, so
		// renaming a texture means changing getTexture.
		return new ResourceLocation("the_flute_man", "textures/entities/" + entity.getTexture() + ".png");
	}
}
