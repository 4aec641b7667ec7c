/*
 * Writes the Ghost Summon entries into the stack's tag, with cost "30" and cooldown "15s" stored
 * as text.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP4Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Ghost Summon");
		itemstack.m_41784_().m_128359_("SpellCost", "30");
		itemstack.m_41784_().m_128359_("SpellDescription", "Summon a bunch of ghosts to help you fight.");
		itemstack.m_41784_().m_128359_("SpellCooldown", "15s");
	}
}
