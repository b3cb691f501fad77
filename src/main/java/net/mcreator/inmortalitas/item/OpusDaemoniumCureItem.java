/*
 * An item with default properties and no behaviour beyond the base Item.
 */
package net.mcreator.inmortalitas.item;

import net.minecraft.world.item.Item;

public class OpusDaemoniumCureItem extends Item {
	public OpusDaemoniumCureItem() {
		super(new Item.Properties());
	}
}
