/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.mcreator.thefluteman.item;

import net.minecraft.world.item.Item;

public class ThetaleofthePiperItem extends Item {
	public ThetaleofthePiperItem() {
		super(new Item.Properties());
	}
}
