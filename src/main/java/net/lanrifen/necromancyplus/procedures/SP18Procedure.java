/*
 * Fills the stack's SpellName, SpellCost, SpellDescription and SpellCooldown tags with Weakening
 * Ray's values, all stored as strings.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP18Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Weakening Ray");
		itemstack.m_41784_().m_128359_("SpellCost", "40");
		itemstack.m_41784_().m_128359_("SpellDescription", "Shoot a ray that inflicts Weakness III for 10s");
		itemstack.m_41784_().m_128359_("SpellCooldown", "5s");
	}
}
