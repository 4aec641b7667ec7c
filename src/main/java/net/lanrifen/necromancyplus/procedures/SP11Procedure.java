/*
 * Labels the stack as Flying Skulls by storing four string tags; the cost "30" and cooldown "15s"
 * are text, not numbers.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP11Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Flying Skulls");
		itemstack.m_41784_().m_128359_("SpellCost", "30");
		itemstack.m_41784_().m_128359_("SpellDescription", "Summons a bunch of flying skulls that explode when hurt");
		itemstack.m_41784_().m_128359_("SpellCooldown", "15s");
	}
}
