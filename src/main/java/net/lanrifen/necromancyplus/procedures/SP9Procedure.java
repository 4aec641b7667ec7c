/*
 * Writes the Health Investment spell's name, cost, description and cooldown into the stack's tag
 * as four display strings.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP9Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Health Investment");
		itemstack.m_41784_().m_128359_("SpellCost", "20");
		itemstack.m_41784_().m_128359_("SpellDescription", "Invest 60% of your health to regain 80%");
		itemstack.m_41784_().m_128359_("SpellCooldown", "3s");
	}
}
