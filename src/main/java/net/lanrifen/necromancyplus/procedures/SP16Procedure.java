/*
 * Records Total Invisibility's name, cost "45", description and cooldown "13s" as plain strings in
 * the given stack's tag.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP16Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Total Invisibility");
		itemstack.m_41784_().m_128359_("SpellCost", "45");
		itemstack.m_41784_().m_128359_("SpellDescription", "Turn totally invisible for 10s");
		itemstack.m_41784_().m_128359_("SpellCooldown", "13s");
	}
}
