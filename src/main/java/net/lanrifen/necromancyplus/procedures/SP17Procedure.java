/*
 * Writes Teleportation's spell strings to the stack. The cooldown text "1,5s" uses a comma and
 * stays a string that this code never parses.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP17Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Teleportation");
		itemstack.m_41784_().m_128359_("SpellCost", "30");
		itemstack.m_41784_().m_128359_("SpellDescription", "Shoot an enderpearl in exchange of soul power");
		itemstack.m_41784_().m_128359_("SpellCooldown", "1,5s");
	}
}
