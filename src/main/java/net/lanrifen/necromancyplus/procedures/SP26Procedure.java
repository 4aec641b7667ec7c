/*
 * Writes the Demons Summon entries into the stack's tag under the same four keys the other spell
 * procedures fill.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP26Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Demons Summon");
		itemstack.m_41784_().m_128359_("SpellCost", "30");
		itemstack.m_41784_().m_128359_("SpellDescription", "Summons 3 demons to help you fight in exchange of a bit of your health.");
		itemstack.m_41784_().m_128359_("SpellCooldown", "15s");
	}
}
