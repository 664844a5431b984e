/*
 * Points GeckoLib at the attacking form's assets: the fluteman animation and geometry files that
 * all three flute man models share, and a texture picked by the entity's getTexture.
 */
package net.mcreator.thefluteman.entity.model;

import net.mcreator.thefluteman.entity.FluteManAttackingEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FluteManAttackingModel extends AnimatedGeoModel<FluteManAttackingEntity> {
	@Override
	public ResourceLocation getAnimationResource(FluteManAttackingEntity entity) {
		return new ResourceLocation("the_flute_man", "animations/fluteman.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FluteManAttackingEntity entity) {
		return new ResourceLocation("the_flute_man", "geo/fluteman.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FluteManAttackingEntity entity) {
		// "flute_man_attacking" gives the_flute_man:textures/entities/flute_man_attacking.png, the
		// location RenderersTest checks.
		return new ResourceLocation("the_flute_man", "textures/entities/" + entity.getTexture() + ".png");
	}
}
