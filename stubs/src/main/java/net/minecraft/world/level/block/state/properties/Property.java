// Host stand-in: Minecraft 1.19.2
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends Comparable<T>> {
	public final String name;
	/**
	 * Minecraft's Property has no default value field.
	 */
	public final T defaultValue;

	protected Property(String name, T defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}
}
