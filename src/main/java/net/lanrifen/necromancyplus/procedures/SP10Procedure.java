/*
 * Writes Soul Burst's name, cost, description and cooldown into the given stack's tag as four
 * strings.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP10Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Soul Burst");
		// The cost is the text "100%", not a number.
		itemstack.m_41784_().m_128359_("SpellCost", "100%");
		itemstack.m_41784_().m_128359_("SpellDescription", "Use all of your soul power to knockback all entities around you dealing them damage");
		itemstack.m_41784_().m_128359_("SpellCooldown", "5s");
	}
}
