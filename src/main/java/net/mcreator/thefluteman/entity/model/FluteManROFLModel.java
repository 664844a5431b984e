/*
 * Points GeckoLib at the ROFL form's assets: the shared fluteman animation and geometry, and a
 * texture named by the entity.
 */
package net.mcreator.thefluteman.entity.model;

import net.mcreator.thefluteman.entity.FluteManROFLEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FluteManROFLModel extends AnimatedGeoModel<FluteManROFLEntity> {
	@Override
	public ResourceLocation getAnimationResource(FluteManROFLEntity entity) {
		return new ResourceLocation("the_flute_man", "animations/fluteman.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FluteManROFLEntity entity) {
		return new ResourceLocation("the_flute_man", "geo/fluteman.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FluteManROFLEntity entity) {
		// "flute_man_rofl" gives the_flute_man:textures/entities/flute_man_rofl.png; the texture
		// is the only thing telling this form apart.
		return new ResourceLocation("the_flute_man", "textures/entities/" + entity.getTexture() + ".png");
	}
}
