/*
 * Writes the Backbiter spell's name, cost, description and cooldown into the stack's tag,
 * overwriting any earlier values under those four keys.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP20Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Backbiter");
		itemstack.m_41784_().m_128359_("SpellCost", "50");
		itemstack.m_41784_().m_128359_("SpellDescription", "Reflects 30% of damage from one attack. Effect duration: 5s, grants Resistance I");
		itemstack.m_41784_().m_128359_("SpellCooldown", "10s");
	}
}
