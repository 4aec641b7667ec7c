/*
 * Writes the Weakening Skull entries into the stack's tag; its cost is the literal text "10 +
 * Necromance Level", so nothing here computes it.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP2Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Weakening Skull");
		itemstack.m_41784_().m_128359_("SpellCost", "10 + Necromance Level");
		itemstack.m_41784_().m_128359_("SpellDescription", "Shoot a skull that weakens the target. Deals more damage the higher the level");
		itemstack.m_41784_().m_128359_("SpellCooldown", "3s");
	}
}
