/*
 * Writes the Decaying spell's entries into the stack's tag, replacing whatever spell text the
 * stack held before under these four keys.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP23Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Decaying");
		itemstack.m_41784_().m_128359_("SpellCost", "75");
		itemstack.m_41784_().m_128359_("SpellDescription", "Inflicts to everyone in a medium radius a -50% armor debuff and damages the armor.");
		itemstack.m_41784_().m_128359_("SpellCooldown", "15s");
	}
}
