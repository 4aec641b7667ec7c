/*
 * Writes the Blade of Blood spell's name, cost, description and cooldown into the stack's tag as
 * four strings, so the cost "30" is text rather than a number.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP19Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Blade of Blood");
		itemstack.m_41784_().m_128359_("SpellCost", "30");
		itemstack.m_41784_().m_128359_("SpellDescription", "Sacrifice 20% of your health. The next attack with the weapon in your main hand will deal 20% more damage and it will inflict bleeding.");
		itemstack.m_41784_().m_128359_("SpellCooldown", "5s");
	}
}
