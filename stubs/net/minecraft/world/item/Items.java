// Stand-in for the game: the vanilla items the mod names, as plain items.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	/**
	 * Swords and armour here are plain items, so hits cost them no durability and they give no
	 * attack or armour values, unlike the game.
	 */
	public static final Item f_42383_ = register("iron_sword", new Item(new Item.Properties().m_41503_(250)));
	public static final Item f_42388_ = register("diamond_sword", new Item(new Item.Properties().m_41503_(1561)));
	public static final Item f_42468_ = register("iron_helmet", new Item(new Item.Properties().m_41503_(165)));
	public static final Item f_42472_ = register("diamond_helmet", new Item(new Item.Properties().m_41503_(363)));
	public static final Item f_42473_ = register("diamond_chestplate", new Item(new Item.Properties().m_41503_(528)));
	public static final Item f_42474_ = register("diamond_leggings", new Item(new Item.Properties().m_41503_(495)));
	public static final Item f_42475_ = register("diamond_boots", new Item(new Item.Properties().m_41503_(429)));
	public static final Item f_42590_ = register("glass_bottle", new Item(new Item.Properties()));
	public static final Item f_42747_ = register("totem_of_undying", new Item(new Item.Properties().m_41487_(1)));

	private static Item register(String name, Item item) {
		return ForgeRegistries.ITEMS.vanilla(name, item);
	}
}
