/*
 * Drives the arrival of the ROFL form through fresh Host worlds: first the natural spawn rule,
 * then what happens when a ROFL joins a level. A join takes one of two random branches, either
 * vanishing or playing the flute_03 sound, so arrival() keeps building worlds until the wanted
 * branch shows. Tests then tick the host one step at a time and read the shared vars fields, the
 * level's entity and sound lists and the player's effects to pin exact tick counts. Each Host has
 * its own vars, level and player, so no state carries from one test to the next.
 */
package net.mcreator.thefluteman.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.thefluteman.Host;
import net.mcreator.thefluteman.entity.FluteManSeekingEntity;
import net.mcreator.thefluteman.entity.NodeEntity;
import net.mcreator.thefluteman.init.TheFluteManModEntities;
import net.mcreator.thefluteman.init.TheFluteManModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;

class ArrivalTest {
	/**
	 * Every spawn check uses this block, and the roof case in the first test adds exactly this
	 * block.
	 */
	private static final BlockPos SPOT = new BlockPos(8, 64, 8);

	/**
	 * checkSpawnRules returns true when no rule is registered for the type, so the first false in
	 * the tests also proves the ROFL has a rule.
	 */
	private static boolean spawnAllowed(Host host) {
		return SpawnPlacements.checkSpawnRules(TheFluteManModEntities.FLUTE_MAN_ROFL.get(), host.level, MobSpawnType.NATURAL, SPOT, RandomSource.m_216327_());
	}

	/** Adds a ROFL to fresh levels until it takes the wanted branch, which each join does at even odds. */
	private static Host arrival(boolean playing) {
		// Each attempt misses with chance one half, so all 200 missing has odds of 1 in 2^200.
		for (int attempt = 0; attempt < 200; attempt++) {
			Host host = new Host();
			// Position 10.5, 64, 10.5 floors to block (10, 64, 10), the block named in the sound
			// text below; yaw 45 is checked later on the seeking form.
			host.spawn(TheFluteManModEntities.FLUTE_MAN_ROFL.get(), 10.5, 64, 10.5, 45);
			if (host.level.sounds.contains("the_flute_man:flute_03 at BlockPos[x=10, y=64, z=10]") == playing)
				return host;
		}
		throw new AssertionError("the branch was never taken");
	}

	/**
	 * Reads the live list, and removing an entity takes it out of that list, so only entities
	 * still present are counted.
	 */
	private static <T extends Entity> List<T> all(Host host, Class<T> type) {
		return host.level.entities.stream().filter(type::isInstance).map(type::cast).toList();
	}

	@Test
	void spawnRuleNeedsWarningOpenSkyNoReloadAndNoFluteMan() {
		Host host = new Host();
		assertFalse(spawnAllowed(host));
		host.vars.Awarned = true;
		assertTrue(spawnAllowed(host));
		host.level.roofed.add(SPOT);
		assertFalse(spawnAllowed(host));
		host.level.roofed.clear();
		host.vars.reload_spawn = true;
		assertFalse(spawnAllowed(host));
		host.vars.reload_spawn = false;
		// Each form is placed 992 blocks from SPOT on x and removed before the next one, so any
		// one of the three, even far off, blocks spawning by itself.
		for (EntityType<?> form : List.of(TheFluteManModEntities.FLUTE_MAN_ATTACKING.get(), TheFluteManModEntities.FLUTE_MAN_ROFL.get(),
				TheFluteManModEntities.FLUTE_MAN_SEEKING.get())) {
			Entity entity = host.spawn(form, 1000, 64, 8, 0);
			assertFalse(spawnAllowed(host));
			entity.m_146870_();
		}
		assertTrue(spawnAllowed(host));
	}

	@Test
	void vanishingArrivalRemovesTheRoflWithAFluteAfterFiveTicks() {
		Host host = arrival(false);
		// Index 1 is where the spawned ROFL lands in these hosts.
		Entity rofl = host.level.entities.get(1);
		// Still present after four ticks and gone after the fifth, so the vanish happens on tick
		// five exactly.
		host.tick(4);
		assertFalse(rofl.m_213877_());
		host.tick(1);
		assertTrue(rofl.m_213877_());
		// The whole list is compared, so the vanishing branch plays flute_01 only and never
		// flute_03.
		assertEquals(List.of("the_flute_man:flute_01 at BlockPos[x=10, y=64, z=10]"), host.level.sounds);
	}

	@Test
	void playingArrivalLeavesANodePulsesCooldownAndReturnsAsTheSeekingForm() {
		Host host = arrival(true);
		LivingEntity rofl = (LivingEntity) host.level.entities.get(1);
		// Both hold before any tick: the flag and the 3600-tick RELOAD are set as the ROFL joins.
		assertTrue(host.vars.moving1);
		assertEquals(3600, host.player.m_21124_(TheFluteManModMobEffects.RELOAD.get()).m_19557_());
		// The node needs two ticks; after the first the level has none.
		host.tick(1);
		assertTrue(all(host, NodeEntity.class).isEmpty());
		host.tick(1);
		NodeEntity node = all(host, NodeEntity.class).get(0);
		// The node sits at the centre of block (0, 64, 0).
		assertEquals(List.of(0.5, 64.0, 0.5), List.of(node.m_20185_(), node.m_20186_(), node.m_20189_()));
		List<Integer> pulses = new ArrayList<>();
		// Starts at 3 because two ticks have already run, so tick counts ticks since the join.
		for (int tick = 3; tick <= 2222; tick++) {
			host.tick(1);
			// A tick with Cooldown true counts as a pulse; the expected list is 200 and then every
			// 260 ticks, eight pulses up to 2020, and the next would be 2280, after the return.
			if (host.vars.Cooldown)
				pulses.add(tick);
			// The ROFL still has f_19609_ on tick 199 and has lost it on tick 200, the tick of the
			// first pulse.
			if (tick == 199 || tick == 200)
				assertEquals(tick == 199, rofl.m_21023_(MobEffects.f_19609_));
			// The seeking form appears on tick 2220 while the ROFL is still there; the ROFL is
			// gone by 2222.
			if (tick == 2219 || tick == 2220)
				assertEquals(tick == 2220, all(host, FluteManSeekingEntity.class).size() == 1 && !rofl.m_213877_());
		}
		assertEquals(List.of(200, 460, 720, 980, 1240, 1500, 1760, 2020), pulses);
		assertTrue(rofl.m_213877_());
		FluteManSeekingEntity seeking = all(host, FluteManSeekingEntity.class).get(0);
		// The seeking form takes the ROFL's exact position and yaw from the spawn in arrival().
		assertEquals(List.of(10.5, 64.0, 10.5, 45.0), List.of(seeking.m_20185_(), seeking.m_20186_(), seeking.m_20189_(), (double) seeking.m_146908_()));
	}

	@Test
	void playingArrivalWithNoPlayerLeftPlacesNoNode() {
		Host host = arrival(true);
		// With the player removed before the node's tick, no node appears at all.
		host.player.m_146870_();
		host.tick(2);
		assertTrue(all(host, NodeEntity.class).isEmpty());
	}

	@Test
	void clearingMoving1StopsThePulsesAndRemovesTheNode() {
		Host host = arrival(true);
		// 300 ticks is past the first pulse at 200 and before the second at 460, with the node in
		// place.
		host.tick(300);
		NodeEntity node = all(host, NodeEntity.class).get(0);
		host.vars.moving1 = false;
		// One tick after the flag is cleared the node is removed.
		host.tick(1);
		assertTrue(node.m_213877_());
		// Runs to 2300, past every pulse tick and past 2220, when the seeking form would otherwise
		// return.
		for (int tick = 302; tick <= 2300; tick++) {
			host.tick(1);
			assertFalse(host.vars.Cooldown);
		}
		assertTrue(all(host, FluteManSeekingEntity.class).isEmpty());
	}

	@Test
	void reloadHoldsOffNaturalSpawnsUntilItEndsOrIsRemoved() {
		Host host = new Host();
		// A 10-tick RELOAD: each effect tick lowers the duration by one and drops the effect at 0,
		// so it lasts exactly 10 ticks.
		host.player.m_7292_(new MobEffectInstance(TheFluteManModMobEffects.RELOAD.get(), 10, 1, false, false));
		host.tick(1);
		host.vars.Awarned = true;
		assertFalse(spawnAllowed(host));
		host.tick(9);
		// Set again because ticks recompute the warning, and with the player unlit they clear it.
		host.vars.Awarned = true;
		assertTrue(spawnAllowed(host));
		host.player.m_7292_(new MobEffectInstance(TheFluteManModMobEffects.RELOAD.get(), 100, 1, false, false));
		host.tick(1);
		assertTrue(host.vars.reload_spawn);
		// No tick runs between these lines, so reload_spawn is cleared by the removal itself;
		// removal here calls the effect's m_6386_.
		host.player.m_21195_(TheFluteManModMobEffects.RELOAD.get());
		assertFalse(host.vars.reload_spawn);
	}
}
