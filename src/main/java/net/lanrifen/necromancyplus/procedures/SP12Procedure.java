/*
 * Stores Death Mist's display strings in the stack's tag. The numbers 10, 150 and 8 in the
 * description are plain text that this code never uses.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP12Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Death Mist");
		itemstack.m_41784_().m_128359_("SpellCost", "60");
		itemstack.m_41784_().m_128359_("SpellDescription", "Inflicts +1 Death Mist to every entity with more than 10 and less than 150 hps. When the Death Mist counter reaches 8 the entity will die instantly.");
		itemstack.m_41784_().m_128359_("SpellCooldown", "3s");
	}
}
