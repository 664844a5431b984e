/*
 * Checks the per-tick scoring of how visible the player is: light at the player's block, a light
 * held in either hand and movement each give a score and a distance in vars, and these add up to
 * exposure and distance. It also checks the night warning built on that score and its action bar
 * message, the choke routine on a riding player, and the armour-pierce tiers. Each test sets
 * player or level state directly, ticks the Host and reads vars back, and the values are
 * recomputed every tick rather than added up across ticks.
 */
package net.mcreator.thefluteman.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.thefluteman.Host;
import net.mcreator.thefluteman.init.TheFluteManModEntities;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

class ExposureAndChokeTest {
	private static final ItemStack TORCH = new ItemStack(Blocks.f_50081_.m_5456_()), LANTERN = new ItemStack(Blocks.f_50681_.m_5456_());

	/**
	 * Puts the given light level at the player's block and the item in the main hand.
	 */
	private static Host litHost(int light, ItemStack held) {
		Host host = new Host();
		host.level.light.put(host.player.m_20183_(), light);
		host.player.mainHand = held;
		return host;
	}

	@Test
	void lightBandsAndAHeldLightSetExposureAndDistance() {
		Host host = new Host();
		// Rows are light, score, distance: 7 gives 0 and 0, 8 to 12 give 10 and 5, and 13 gives 20
		// and 10; with nothing else going on, exposure and distance equal the light values.
		for (int[] band : new int[][] { { 7, 0, 0 }, { 8, 10, 5 }, { 12, 10, 5 }, { 13, 20, 10 } }) {
			host.level.light.put(host.player.m_20183_(), band[0]);
			host.tick(1);
			assertEquals(List.of((double) band[1], (double) band[2], (double) band[1], (double) band[2]),
					List.of(host.vars.light, host.vars.distance_light, host.vars.exposure, host.vars.distance), "light " + band[0]);
		}
		// Light 13 is still set, so exposure 40 is 20 from light plus 20 from the torch, and
		// distance 20 is 10 plus 10; the off hand counts too.
		host.player.offHand = TORCH;
		host.tick(1);
		assertEquals(List.of(40.0, 20.0), List.of(host.vars.exposure, host.vars.distance));
		host.player.offHand = ItemStack.f_41583_;
		// A lantern in the main hand scores the same 20 and 10 as the torch.
		host.player.mainHand = LANTERN;
		host.tick(1);
		assertEquals(List.of(20.0, 10.0), List.of(host.vars.light_holding, host.vars.distance_light_holding));
	}

	@Test
	void walkingAndSprintingRaiseAndSneakingLowersExposure() {
		Host host = new Host();
		// Any horizontal motion counts as walking: 10 exposure and no extra distance, and with no
		// light set the light adds nothing.
		host.player.m_20334_(0.1, 0, 0);
		host.tick(1);
		assertEquals(List.of(10.0, 0.0, 10.0), List.of(host.vars.sprinting, host.vars.distance_sprinting, host.vars.exposure));
		host.player.m_6858_(true);
		host.tick(1);
		assertEquals(List.of(20.0, 10.0, 20.0), List.of(host.vars.sprinting, host.vars.distance_sprinting, host.vars.exposure));
		// Sneaking wins over the sprint flag, which is still set, and gives -5 to both, so
		// exposure can go below 0.
		host.player.m_20260_(true);
		host.tick(1);
		assertEquals(List.of(-5.0, -5.0, -5.0), List.of(host.vars.sprinting, host.vars.distance_sprinting, host.vars.exposure));
	}

	@Test
	void warningAtNightShowsUntilTheActionBarIsMarkedAndResetsWhenExposureDrops() {
		// Light 14 and a torch give exposure 40 here.
		Host host = litHost(14, TORCH);
		// The warning is on, but the action bar is not marked until tick 21, and by then it holds
		// exactly 20 copies of the message.
		host.tick(20);
		assertTrue(host.vars.Awarned);
		assertEquals(0, host.vars.showactionbar);
		host.tick(1);
		assertEquals(1, host.vars.showactionbar);
		assertEquals(Collections.nCopies(20, "He is awarned about your presence..."), host.level.actionBar);
		// With light and torch gone, exposure falls to 0, and the warning and the mark both reset.
		host.player.mainHand = ItemStack.f_41583_;
		host.level.light.clear();
		host.tick(1);
		assertFalse(host.vars.Awarned);
		assertEquals(0, host.vars.showactionbar);
	}

	@Test
	void noWarningByDayAndNoMessageWithAFluteManNear() {
		Host day = litHost(14, TORCH);
		// Day time 1000 gives no warning at all.
		day.level.m_8615_(1000);
		day.tick(1);
		assertFalse(day.vars.Awarned);
		Host near = litHost(14, TORCH);
		// A seeking form 200 blocks away leaves the warning on but holds back the message.
		near.spawn(TheFluteManModEntities.FLUTE_MAN_SEEKING.get(), 200, 64, 0, 0);
		near.tick(1);
		assertTrue(near.vars.Awarned);
		assertTrue(day.level.actionBar.isEmpty() && near.level.actionBar.isEmpty());
	}

	@Test
	void chokeOnARidingPlayerRenewsItsEffectsAndLandsOneHitAtATime() {
		Host host = new Host();
		// Riding any entity counts; here the vehicle is a second player.
		host.player.m_20329_(new Player(host.level));
		host.player.armor = 12;
		host.vars.chocke = true;
		host.tick(1);
		for (MobEffect effect : List.of(MobEffects.f_19610_, MobEffects.f_19604_, MobEffects.f_19599_))
			assertEquals(600, host.player.m_21124_(effect).m_19557_());
		// Health stays 20 through tick 20 and drops by 4 on tick 21, the same as armor_pierce for
		// armour 12 in the tier test; the next 19 ticks bring no further hit.
		host.tick(19);
		assertEquals(20, host.player.m_21223_());
		host.tick(1);
		assertEquals(16, host.player.m_21223_());
		host.tick(19);
		assertEquals(16, host.player.m_21223_());
		// Dismounting clears chocke on the next tick.
		host.player.m_8127_();
		host.tick(1);
		assertFalse(host.vars.chocke);
	}

	@Test
	void armourPierceFollowsTheArmourTiers() {
		Host host = new Host();
		// Pairs are armour and expected armor_pierce: 5 and 0 give 2, 6 to 10 give 3, 11 to 15
		// give 4, 16 to 21 give 5, and 25 falls back to 2. One host serves every row, so the value
		// is recomputed each tick.
		for (int[] tier : new int[][] { { 5, 2 }, { 6, 3 }, { 10, 3 }, { 11, 4 }, { 15, 4 }, { 16, 5 }, { 20, 5 }, { 21, 5 }, { 0, 2 }, { 25, 2 } }) {
			host.player.armor = tier[0];
			host.tick(1);
			assertEquals(tier[1], host.vars.armor_pierce, "armour " + tier[0]);
		}
	}
}
