/*
 * Writes Toxic Mist's name, cost, description and cooldown into the stack's tag as four strings,
 * reading nothing and returning nothing.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP13Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Toxic Mist");
		itemstack.m_41784_().m_128359_("SpellCost", "35");
		itemstack.m_41784_().m_128359_("SpellDescription", "Give poison to everyone in a medium range");
		itemstack.m_41784_().m_128359_("SpellCooldown", "10s");
	}
}
