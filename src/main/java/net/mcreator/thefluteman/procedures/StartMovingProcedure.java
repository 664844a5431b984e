/*
 * Runs when a FluteManROFLEntity joins a level, and a coin flip picks one of two outcomes. On 0,
 * the entity is removed after 5 ticks and flute_01 plays at the join point. On 1, flute_03 plays
 * and a NodeEntity is queued at the nearest player. That player gets RELOAD, moving1 is set, and a
 * chain of delayed server tasks pulses Cooldown for as long as moving1 stays true. If the chain
 * finishes with player_found false, the entity is replaced by a FluteManSeekingEntity at its last
 * position and yaw, passed through sx, sy, sz and yaw.
 */
package net.mcreator.thefluteman.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.thefluteman.TheFluteManMod;
import net.mcreator.thefluteman.entity.FluteManROFLEntity;
import net.mcreator.thefluteman.entity.FluteManSeekingEntity;
import net.mcreator.thefluteman.entity.NodeEntity;
import net.mcreator.thefluteman.init.TheFluteManModEntities;
import net.mcreator.thefluteman.init.TheFluteManModMobEffects;
import net.mcreator.thefluteman.network.TheFluteManModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class StartMovingProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// Fires for every entity joining any level. The join position is captured once here and
		// reused by the sound and node tasks below, even if the entity moves later.
		execute(event, event.getLevel(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the ROFL form starts the sequence; any other joining entity falls through with no
		// effect.
		if (entity instanceof FluteManROFLEntity) {
			double random = 0;
			// Math.random() is in [0,1), and Math.round maps values below 0.5 to 0 and the rest to
			// 1. For example, 0.49 gives 0 and 0.5 gives 1, so the two branches split evenly.
			random = Math.round(Math.random());
			if (random == 0) {
				// Five ticks later the entity is removed where m_5776_ is false, then flute_01
				// plays at the join point. The level's m_5776_ picks m_5594_ or m_7785_, both with
				// volume 10 and pitch 1.
				TheFluteManMod.queueServerWork(5, () -> {
					if (!entity.f_19853_.m_5776_())
						entity.m_146870_();
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_flute_man:flute_01")),
									SoundSource.NEUTRAL, 10, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_flute_man:flute_01")),
									SoundSource.NEUTRAL, 10, 1, false);
						}
					}
				});
			}
			// A separate if rather than an else; random holds exactly 0 or 1, so only one of the
			// two branches runs.
			if (random == 1) {
				// flute_03 plays at once, unlike flute_01 in the other branch, with the same side
				// check, volume and pitch.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_flute_man:flute_03")),
								SoundSource.NEUTRAL, 10, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_flute_man:flute_03")),
								SoundSource.NEUTRAL, 10, 1, false);
					}
				}
				// The node spawns two ticks later, only on a ServerLevel with a player in a
				// 3000-sized box. Its position comes from three separate nearest-player lookups in
				// that box, one per coordinate, each sorted by m_20275_ to the join point.
				TheFluteManMod.queueServerWork(2, () -> {
					if (world instanceof ServerLevel _serverLevel && !world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 3000, 3000, 3000), e -> true).isEmpty()) {
						Entity entityToSpawn = new NodeEntity(TheFluteManModEntities.NODE.get(), _serverLevel);
						// Each of the three lookups queries the same box again, right after the
						// guard found at least one player there. The node takes that player's x, y
						// and z, with zero yaw, pitch and velocity.
						entityToSpawn.m_7678_(world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 3000, 3000, 3000), e -> true).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(x, y, z))
								.findFirst().orElse(null).m_20185_(), world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 3000, 3000, 3000), e -> true)
										.stream()
										.sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
											}
										}.compareDistOf(x, y, z))
										.findFirst().orElse(null).m_20186_(),
								world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 3000, 3000, 3000), e -> true).stream()
										.sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
											}
										}.compareDistOf(x, y, z))
										.findFirst().orElse(null).m_20189_(), 0, 0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						// m_6518_ runs only for Mob instances, using m_6436_ at the node's block
						// and MOB_SUMMONED; m_7967_ then adds the node to the world.
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_serverLevel, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				});
				// Runs immediately, not two ticks later, and searches a 9000 box instead of 3000.
				// If no player is found, orElse(null) fails the instanceof test and no RELOAD is
				// given. RELOAD lasts 3600 ticks at amplifier 1, with the ambient and visible
				// flags off.
				if ((Entity) world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 9000, 9000, 9000), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z))
						.findFirst().orElse(null) instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(TheFluteManModMobEffects.RELOAD.get(), 3600, 1, false, false));
				// moving1 is set and synced before any pulse is scheduled. Every later step reads
				// it again, so clearing it anywhere stops the chain at the next check.
				TheFluteManModVariables.MapVariables.get(world).moving1 = true;
				TheFluteManModVariables.MapVariables.get(world).syncData(world);
				// The joining entity gets f_19609_ for 200 ticks at amplifier 1, the same length
				// as the first wait below.
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 200, 1, false, false));
				// While moving1 stays set, pulse Cooldown for one tick at each step; at the end spawn the seeking form if no player was found
				TheFluteManMod.queueServerWork(200, () -> {
					// Counting from the join, pulses fall at ticks 200, 460, 720, 980, 1240, 1500,
					// 1760 and 2020, and the final check comes at 2220. Each step checks moving1
					// before it pulses, so the chain can end at any of these points.
					if (TheFluteManModVariables.MapVariables.get(world).moving1) {
						TheFluteManModVariables.MapVariables.get(world).Cooldown = true;
						TheFluteManModVariables.MapVariables.get(world).syncData(world);
						// Queued together with the next 260-tick step, so Cooldown stays true for
						// one tick. The next pulse starts 260 ticks after this one, not after the
						// reset.
						TheFluteManMod.queueServerWork(1, () -> {
							TheFluteManModVariables.MapVariables.get(world).Cooldown = false;
							TheFluteManModVariables.MapVariables.get(world).syncData(world);
						});
						TheFluteManMod.queueServerWork(260, () -> {
							if (TheFluteManModVariables.MapVariables.get(world).moving1) {
								TheFluteManModVariables.MapVariables.get(world).Cooldown = true;
								TheFluteManModVariables.MapVariables.get(world).syncData(world);
								TheFluteManMod.queueServerWork(1, () -> {
									TheFluteManModVariables.MapVariables.get(world).Cooldown = false;
									TheFluteManModVariables.MapVariables.get(world).syncData(world);
								});
								TheFluteManMod.queueServerWork(260, () -> {
									if (TheFluteManModVariables.MapVariables.get(world).moving1) {
										TheFluteManModVariables.MapVariables.get(world).Cooldown = true;
										TheFluteManModVariables.MapVariables.get(world).syncData(world);
										TheFluteManMod.queueServerWork(1, () -> {
											TheFluteManModVariables.MapVariables.get(world).Cooldown = false;
											TheFluteManModVariables.MapVariables.get(world).syncData(world);
										});
										TheFluteManMod.queueServerWork(260, () -> {
											if (TheFluteManModVariables.MapVariables.get(world).moving1) {
												TheFluteManModVariables.MapVariables.get(world).Cooldown = true;
												TheFluteManModVariables.MapVariables.get(world).syncData(world);
												TheFluteManMod.queueServerWork(1, () -> {
													TheFluteManModVariables.MapVariables.get(world).Cooldown = false;
													TheFluteManModVariables.MapVariables.get(world).syncData(world);
												});
												TheFluteManMod.queueServerWork(260, () -> {
													if (TheFluteManModVariables.MapVariables.get(world).moving1) {
														TheFluteManModVariables.MapVariables.get(world).Cooldown = true;
														TheFluteManModVariables.MapVariables.get(world).syncData(world);
														TheFluteManMod.queueServerWork(1, () -> {
															TheFluteManModVariables.MapVariables.get(world).Cooldown = false;
															TheFluteManModVariables.MapVariables.get(world).syncData(world);
														});
														TheFluteManMod.queueServerWork(260, () -> {
															if (TheFluteManModVariables.MapVariables.get(world).moving1) {
																TheFluteManModVariables.MapVariables.get(world).Cooldown = true;
																TheFluteManModVariables.MapVariables.get(world).syncData(world);
																TheFluteManMod.queueServerWork(1, () -> {
																	TheFluteManModVariables.MapVariables.get(world).Cooldown = false;
																	TheFluteManModVariables.MapVariables.get(world).syncData(world);
																});
																TheFluteManMod.queueServerWork(260, () -> {
																	if (TheFluteManModVariables.MapVariables.get(world).moving1) {
																		TheFluteManModVariables.MapVariables.get(world).Cooldown = true;
																		TheFluteManModVariables.MapVariables.get(world).syncData(world);
																		TheFluteManMod.queueServerWork(1, () -> {
																			TheFluteManModVariables.MapVariables.get(world).Cooldown = false;
																			TheFluteManModVariables.MapVariables.get(world).syncData(world);
																		});
																		TheFluteManMod.queueServerWork(260, () -> {
																			if (TheFluteManModVariables.MapVariables.get(world).moving1) {
																				TheFluteManModVariables.MapVariables.get(world).Cooldown = true;
																				TheFluteManModVariables.MapVariables.get(world).syncData(world);
																				TheFluteManMod.queueServerWork(1, () -> {
																					TheFluteManModVariables.MapVariables.get(world).Cooldown = false;
																					TheFluteManModVariables.MapVariables.get(world).syncData(world);
																				});
																				TheFluteManMod.queueServerWork(200, () -> {
																					// Reached only if moving1 was true at all eight
																					// checks. When player_found is set, nothing more
																					// happens and the ROFL entity stays in place.
																					if (!TheFluteManModVariables.MapVariables.get(world).player_found) {
																						// Removal waits two ticks, while the position and
																						// yaw below are read in this same task, so they are
																						// taken from the entity before it is discarded.
																						TheFluteManMod.queueServerWork(2, () -> {
																							if (!entity.f_19853_.m_5776_())
																								entity.m_146870_();
																						});
																						// These are the entity's current coordinates, not
																						// the join point. They are written to the world
																						// variables with a sync after each write, then read
																						// back for the spawn.
																						TheFluteManModVariables.MapVariables.get(world).sx = entity.m_20185_();
																						TheFluteManModVariables.MapVariables.get(world).syncData(world);
																						TheFluteManModVariables.MapVariables.get(world).sy = entity.m_20186_();
																						TheFluteManModVariables.MapVariables.get(world).syncData(world);
																						TheFluteManModVariables.MapVariables.get(world).sz = entity.m_20189_();
																						TheFluteManModVariables.MapVariables.get(world).syncData(world);
																						TheFluteManModVariables.MapVariables.get(world).yaw = entity.m_146908_();
																						TheFluteManModVariables.MapVariables.get(world).syncData(world);
																						// The seeking form gets the stored yaw through
																						// m_7678_, m_5616_ and m_5618_, with zero pitch and
																						// velocity. Outside a ServerLevel the values are
																						// still stored and synced, but nothing spawns.
																						if (world instanceof ServerLevel _serverLevel) {
																							Entity entityToSpawn = new FluteManSeekingEntity(TheFluteManModEntities.FLUTE_MAN_SEEKING.get(), _serverLevel);
																							entityToSpawn.m_7678_(TheFluteManModVariables.MapVariables.get(world).sx, TheFluteManModVariables.MapVariables.get(world).sy,
																									TheFluteManModVariables.MapVariables.get(world).sz,
																									(float) TheFluteManModVariables.MapVariables.get(world).yaw, 0);
																							entityToSpawn.m_5616_((float) TheFluteManModVariables.MapVariables.get(world).yaw);
																							entityToSpawn.m_5618_((float) TheFluteManModVariables.MapVariables.get(world).yaw);
																							entityToSpawn.m_20334_(0, 0, 0);
																							// As with the node, m_6518_ runs only for a Mob,
																							// using m_6436_ at the spawn block and MOB_SUMMONED,
																							// before m_7967_ adds the seeking form.
																							if (entityToSpawn instanceof Mob _mobToSpawn)
																								_mobToSpawn.m_6518_(_serverLevel, world.m_6436_(entityToSpawn.m_20183_()),
																										MobSpawnType.MOB_SUMMONED, null, null);
																							world.m_7967_(entityToSpawn);
																						}
																					}
																				});
																			}
																		});
																	}
																});
															}
														});
													}
												});
											}
										});
									}
								});
							}
						});
					}
				});
			}
		}
	}
}
