/*
 * Item with no behaviour of its own, built with m_41487_(64) and COMMON rarity.
 */
package net.lanrifen.necromancyplus.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PristineSoulItem extends Item {
	public PristineSoulItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
