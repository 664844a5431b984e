/*
 * Declares the mod's four entity types in a deferred entity registry, each built from a
 * monster-category builder with a tracking range of 64 and an update interval of 3. During common
 * setup it calls each entity's static init on the main thread. When Forge asks for attributes, it
 * hands over each type's built attribute set. The RegistryObject fields are shared with the
 * renderer registration, which looks the same types up by these constants.
 */
package net.mcreator.thefluteman.init;

import net.mcreator.thefluteman.entity.FluteManAttackingEntity;
import net.mcreator.thefluteman.entity.FluteManROFLEntity;
import net.mcreator.thefluteman.entity.FluteManSeekingEntity;
import net.mcreator.thefluteman.entity.NodeEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheFluteManModEntities {
	/**
	 * Entries are created only when this register is attached to the mod event bus; get() on the
	 * fields below works only after registration has run.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "the_flute_man");
	/**
	 * The node passes 0 and 0 to m_20699_, while the flute man types pass 0.6 with a second value
	 * of 1.8 or 1.5.
	 */
	public static final RegistryObject<EntityType<NodeEntity>> NODE = register("node",
			EntityType.Builder.<NodeEntity>m_20704_(NodeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(NodeEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<FluteManROFLEntity>> FLUTE_MAN_ROFL = register("flute_man_rofl",
			EntityType.Builder.<FluteManROFLEntity>m_20704_(FluteManROFLEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(FluteManROFLEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FluteManSeekingEntity>> FLUTE_MAN_SEEKING = register("flute_man_seeking", EntityType.Builder
			.<FluteManSeekingEntity>m_20704_(FluteManSeekingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(FluteManSeekingEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The attacking type's second m_20699_ value is 1.5, lower than the 1.8 used by the ROFL and
	 * seeking types.
	 */
	public static final RegistryObject<EntityType<FluteManAttackingEntity>> FLUTE_MAN_ATTACKING = register("flute_man_attacking", EntityType.Builder
			.<FluteManAttackingEntity>m_20704_(FluteManAttackingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(FluteManAttackingEntity::new).m_20719_().m_20699_(0.6f, 1.5f));

	/**
	 * Wraps a builder so that m_20712_ runs only inside the supplier, when the registry fires,
	 * rather than while this class loads. The registry name is reused as m_20712_'s argument, so
	 * both always match.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers these calls to the main thread after the parallel setup phase. Any
		// entity init that touches shared game state belongs inside this lambda, not directly in
		// the handler.
		event.enqueueWork(() -> {
			NodeEntity.init();
			FluteManROFLEntity.init();
			FluteManSeekingEntity.init();
			FluteManAttackingEntity.init();
		});
	}

	/**
	 * Each type registered above needs its own put here; a newly added type must get a matching
	 * line.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// The entity class returns a builder, and m_22265_ turns it into the value stored for the
		// type. Calling NODE.get() is valid because this event fires after entity types are
		// registered.
		event.put(NODE.get(), NodeEntity.createAttributes().m_22265_());
		event.put(FLUTE_MAN_ROFL.get(), FluteManROFLEntity.createAttributes().m_22265_());
		event.put(FLUTE_MAN_SEEKING.get(), FluteManSeekingEntity.createAttributes().m_22265_());
		event.put(FLUTE_MAN_ATTACKING.get(), FluteManAttackingEntity.createAttributes().m_22265_());
	}
}
