/*
 * Tags the given stack with Undead Knight spell info, storing SpellCost "140" and SpellCooldown
 * "20s" as strings rather than numbers.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP14Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Undead Knight");
		itemstack.m_41784_().m_128359_("SpellCost", "140");
		itemstack.m_41784_().m_128359_("SpellDescription", "Summon an Elite Undead");
		itemstack.m_41784_().m_128359_("SpellCooldown", "20s");
	}
}
