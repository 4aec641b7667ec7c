/*
 * Writes the Withering Aura spell's name, cost, description and cooldown into the stack's tag as
 * four strings under the shared keys.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP3Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Withering Aura");
		itemstack.m_41784_().m_128359_("SpellCost", "45");
		itemstack.m_41784_().m_128359_("SpellDescription", "Give Wither to everyone in a medium range. Wither lasts more the higher your level is");
		itemstack.m_41784_().m_128359_("SpellCooldown", "15s");
	}
}
