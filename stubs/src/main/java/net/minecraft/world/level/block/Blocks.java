// Host stand-in: Minecraft 1.19.2
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class Blocks {
	public static final Block f_50016_ = new Block(Set.of());
	public static final Block f_50081_ = new Block(Set.of());
	public static final Block f_50681_ = new Block(Set.of());
	public static final Block f_50154_ = new Block(Set.of(BlockTags.create(new ResourceLocation("doors"))), BooleanProperty.m_61465_("open"));
}
