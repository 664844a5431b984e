// Host stand-in: Minecraft 1.19.2
package net.minecraft.world.item;

public class Item {
	/**
	 * The properties are ignored, while Minecraft's Item reads its settings from them.
	 */
	public Item(Properties properties) {
	}

	public static class Properties {
	}
}
