/*
 * The node: a Monster that the loader test expects to be 0 by 0 in size, and that the renderer
 * draws at scale 0.1 with no shadow. After each superclass m_6075_ step it hands itself to
 * NodeDespawnProcedure. It has no animation controllers, and f_22279_ is 0.3 like the other forms.
 */
package net.mcreator.thefluteman.entity;

import net.mcreator.thefluteman.procedures.NodeDespawnProcedure;
import net.mcreator.thefluteman.init.TheFluteManModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class NodeEntity extends Monster implements IAnimatable {
	private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

	public NodeEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheFluteManModEntities.NODE.get(), world);
	}

	public NodeEntity(EntityType<NodeEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Only the level and the entity go in; unlike the seeking form, no coordinates are passed.
		NodeDespawnProcedure.execute(this.f_19853_, this);
	}

	public String getTexture() {
		// Resolved by the node's model to textures/entities/node.png.
		return "node";
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.3);
	}

	@Override
	public void registerControllers(AnimationData data) {
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
