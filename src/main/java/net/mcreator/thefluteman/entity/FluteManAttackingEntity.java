/*
 * The attacking form of the flute man: a Monster with f_22279_ set to 0.3 whose one behaviour of
 * its own is its GeckoLib animation. A single controller named "procedure" asks LoopAnimProcedure,
 * each time it is evaluated, which looping animation to play. The answer rests on the shared map
 * variables, so all attacking flute men follow the same flags.
 */
package net.mcreator.thefluteman.entity;

import net.mcreator.thefluteman.procedures.LoopAnimProcedure;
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
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class FluteManAttackingEntity extends Monster implements IAnimatable {
	/**
	 * One factory per entity holds its animation state; getFactory must keep returning this same
	 * instance.
	 */
	private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

	public FluteManAttackingEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheFluteManModEntities.FLUTE_MAN_ATTACKING.get(), world);
	}

	public FluteManAttackingEntity(EntityType<FluteManAttackingEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<?> m_5654_() {
		// The Forge spawn packet makes clients build the entity through the PlayMessages
		// constructor, which looks up the registered type.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public String getTexture() {
		// FluteManAttackingModel turns this into textures/entities/flute_man_attacking.png.
		return "flute_man_attacking";
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Monster's defaults and overrides only f_22279_, which the loader test
		// expects to be 0.3.
		return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.3);
	}

	/**
	 * Loops the animation that LoopAnimProcedure names for the map variables' flags, and none
	 * while it answers "null".
	 */
	private <E extends IAnimatable> PlayState procedurePredicate(AnimationEvent<E> event) {
		// Asked afresh on every evaluation, so a change to the flags switches the animation at the
		// next one.
		String animation = LoopAnimProcedure.execute(this.f_19853_, this);
		if (animation.equals("null"))
			return PlayState.STOP;
		event.getController().setAnimation(new AnimationBuilder().addAnimation(animation, ILoopType.EDefaultLoopTypes.LOOP));
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// The 4 is the transition length, in ticks, used when the animation changes; RenderersTest
		// looks the controller up by the name "procedure".
		data.addAnimationController(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
