/*
 * The ROFL form, the one the world spawns on its own. init ties its type to a ground spawn
 * placement whose only test is SpawnConditionProcedure at the candidate block. Otherwise it is a
 * Monster with f_22279_ at 0.3 and a GeckoLib factory. It has no controllers, so nothing animates
 * it.
 */
package net.mcreator.thefluteman.entity;

import net.mcreator.thefluteman.procedures.SpawnConditionProcedure;
import net.mcreator.thefluteman.init.TheFluteManModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class FluteManROFLEntity extends Monster implements IAnimatable {
	private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

	public FluteManROFLEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheFluteManModEntities.FLUTE_MAN_ROFL.get(), world);
	}

	public FluteManROFLEntity(EntityType<FluteManROFLEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public String getTexture() {
		// FluteManROFLModel turns this into textures/entities/flute_man_rofl.png.
		return "flute_man_rofl";
	}

	public static void init() {
		// The placement type and heightmap choose candidate positions; the predicate then drops
		// the type, reason and random and passes the integer x, y and z. This must run after
		// FLUTE_MAN_ROFL is registered, since get() resolves the type.
		SpawnPlacements.m_21754_(TheFluteManModEntities.FLUTE_MAN_ROFL.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> SpawnConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Same single override as the other forms; the loader test checks 0.3.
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
