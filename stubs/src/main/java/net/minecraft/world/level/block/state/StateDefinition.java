// Host stand-in: Minecraft 1.19.2
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
	private final Map<String, Property<?>> propertiesByName = new HashMap<>();

	public StateDefinition(Property<?>... properties) {
		for (Property<?> property : properties)
			propertiesByName.put(property.name, property);
	}

	public Property<?> m_61081_(String name) {
		return propertiesByName.get(name);
	}
}
