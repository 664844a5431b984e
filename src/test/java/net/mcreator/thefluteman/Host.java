/*
 * Each instance is independent: a new server over its own save map, that server's overworld, a
 * player, and the variables get returns for that level. add places an entity and puts it in the
 * level, spawn first creates one of a registered type, and tick drives the server.
 */
package net.mcreator.thefluteman;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.thefluteman.network.TheFluteManModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;

/** The host's side of a test: the mod started once per JVM, and a night-time level with one player at (0.5, 64, 0.5). */
public class Host {
	static {
		try {
			// Started on the client dist, unlike RunExample's dedicated server, so client-side
			// registrations are made too, which the renderer tests rely on.
			FMLModContainer.start(TheFluteManMod.class, Dist.CLIENT);
		} catch (Exception e) {
			// If the start fails the class can't be initialised, and every test that uses Host
			// fails.
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Kept public so a test can build a second server over the same saved tags.
	 */
	public final Map<String, CompoundTag> save = new HashMap<>();
	public final MinecraftServer server = new MinecraftServer(save);
	public final ServerLevel level = server.m_129783_();
	public final Player player = new Player(level);
	/**
	 * Field initialisers run in order, so the level exists before the player and vars that read
	 * it.
	 */
	public final TheFluteManModVariables.MapVariables vars = TheFluteManModVariables.MapVariables.get(level);

	public Host() {
		level.m_8615_(18000);
		add(player, 0.5, 64, 0.5, 0);
	}

	/**
	 * The entity is positioned before it joins the level, at pitch 0.
	 */
	public <T extends Entity> T add(T entity, double x, double y, double z, float yaw) {
		entity.m_7678_(x, y, z, yaw, 0);
		level.m_7967_(entity);
		return entity;
	}

	public <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z, float yaw) {
		return add(type.m_20615_(level), x, y, z, yaw);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}
}
