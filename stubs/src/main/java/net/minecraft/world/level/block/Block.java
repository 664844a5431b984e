// Host stand-in: Minecraft 1.19.2
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
	public final Set<TagKey<Block>> tags;
	private final StateDefinition stateDefinition;
	private final BlockState defaultState;
	private final Item item = new Item(new Item.Properties());

	/**
	 * Tags and properties are fixed here, while Minecraft gets block tags from loaded data.
	 */
	public Block(Set<TagKey<Block>> tags, Property<?>... properties) {
		this.tags = tags;
		Map<Property<?>, Comparable<?>> values = new HashMap<>();
		for (Property<?> property : properties)
			values.put(property, property.defaultValue);
		stateDefinition = new StateDefinition(properties);
		defaultState = new BlockState(this, values);
	}

	public StateDefinition m_49965_() {
		return stateDefinition;
	}

	public BlockState m_49966_() {
		return defaultState;
	}

	public Item m_5456_() {
		return item;
	}
}
