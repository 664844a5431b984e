/*
 * Tells GeckoLib where a node's assets live. Animation and geometry reuse the flute man files, and
 * only the texture varies with each entity.
 */
package net.mcreator.thefluteman.entity.model;

import net.mcreator.thefluteman.entity.NodeEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class NodeModel extends AnimatedGeoModel<NodeEntity> {
	@Override
	public ResourceLocation getAnimationResource(NodeEntity entity) {
		// Every node shares the flute man animation file, so its animation names must exist in
		// that file.
		return new ResourceLocation("the_flute_man", "animations/fluteman.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(NodeEntity entity) {
		return new ResourceLocation("the_flute_man", "geo/fluteman.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(NodeEntity entity) {
		// The texture name comes from the entity on every lookup. For example, a getTexture()
		// value of "node" resolves to the_flute_man:textures/entities/node.png, so the returned
		// name must match a PNG under that folder.
		return new ResourceLocation("the_flute_man", "textures/entities/" + entity.getTexture() + ".png");
	}
}
