/*
 * Mod entry point: constructing it hooks the instance onto the Forge event bus, registers sounds,
 * items, entities and mob effects on the mod bus, and starts GeckoLib. It also owns the mod's
 * network channel, giving out message ids in the order addNetworkMessage is called. It also keeps
 * a delayed work queue that the server tick handler counts down. Both are static and shared by
 * every caller.
 */
package net.mcreator.thefluteman;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.thefluteman.init.TheFluteManModEntities;
import net.mcreator.thefluteman.init.TheFluteManModItems;
import net.mcreator.thefluteman.init.TheFluteManModMobEffects;
import net.mcreator.thefluteman.init.TheFluteManModSounds;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import software.bernie.geckolib3.GeckoLib;

@Mod("the_flute_man")
public class TheFluteManMod {
	public static final String MODID = "the_flute_man";

	public TheFluteManMod() {
		// This registration is what lets tick receive server tick events; without it queued work
		// would never run.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TheFluteManModSounds.REGISTRY.register(bus);
		TheFluteManModItems.REGISTRY.register(bus);
		TheFluteManModEntities.REGISTRY.register(bus);
		TheFluteManModMobEffects.REGISTRY.register(bus);
		GeckoLib.initialize();
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both report exactly "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	/**
	 * Ids rise from 0 in call order, so both sides must register messages in the same order to
	 * agree on which id is which message.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * A concurrent queue, so work can be added from other threads while the tick handler walks it;
	 * each entry pairs an action with the ticks it still has to wait.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * The delay is in server ticks: a delay of 3 runs at the third following tick start, and
	 * entries due on the same tick run in the order they were queued.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Counted at the start of each server tick, so work queued during tick t, or by work
		// running at the start of tick t, runs at the start of tick t + its delay.
		if (event.phase == TickEvent.Phase.START) {
			// Due entries are collected and removed before any runs, so work that a running action
			// queues is not counted down until the next tick.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			workQueue.removeAll(actions);
			actions.forEach(e -> e.getKey().run());
		}
	}
}
