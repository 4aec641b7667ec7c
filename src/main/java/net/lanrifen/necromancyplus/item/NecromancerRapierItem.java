/*
 * Defines a sword-type weapon sharing the dagger's tier values (100, 4f, 2f, 1, 2, IMPURE_SOUL
 * ingredient) and its constructor arguments 3 and -2.4f. After each hit,
 * NecromancerRapierLivingEntityIsHitWithToolProcedure receives both the target and the attacker.
 */
package net.lanrifen.necromancyplus.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.lanrifen.necromancyplus.init.NecromancyplusModItems;
import net.lanrifen.necromancyplus.procedures.NecromancerRapierLivingEntityIsHitWithToolProcedure;

public class NecromancerRapierItem extends SwordItem {
	public NecromancerRapierItem() {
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
				// A new Ingredient holding a fresh IMPURE_SOUL stack is created on every call.
				return Ingredient.m_43927_(new ItemStack(NecromancyplusModItems.IMPURE_SOUL.get()));
			}
		}, 3, -2.4f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// The target comes first and the attacker second. The procedure runs after the superclass
		// hit handling, whose result is returned unchanged.
		NecromancerRapierLivingEntityIsHitWithToolProcedure.execute(entity, sourceentity);
		return retval;
	}
}
