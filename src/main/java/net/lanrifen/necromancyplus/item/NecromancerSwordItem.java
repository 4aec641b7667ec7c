package net.lanrifen.necromancyplus.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.lanrifen.necromancyplus.init.NecromancyplusModItems;
import net.lanrifen.necromancyplus.procedures.NecromancerSwordToolInHandTickProcedure;

/**
 * Sword whose tier is an inline class. IMPURE_SOUL is looked up each time the repair ingredient is
 * asked for, not at construction.
 */
public class NecromancerSwordItem extends SwordItem {
	public NecromancerSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 100;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 2f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 2;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(NecromancyplusModItems.IMPURE_SOUL.get()));
			}
		}, 3, -2.4f, new Item.Properties().m_41486_());
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The procedure runs after super, and only while this stack is the selected one.
		if (selected)
			NecromancerSwordToolInHandTickProcedure.execute(entity);
	}
}
