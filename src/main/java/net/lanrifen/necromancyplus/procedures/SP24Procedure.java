/*
 * Writes the Locate Undeads name, cost "30", description and cooldown "10s" into the stack's tag
 * as plain strings.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP24Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Locate Undeads");
		itemstack.m_41784_().m_128359_("SpellCost", "30");
		itemstack.m_41784_().m_128359_("SpellDescription", "Gives Glowing and Slowness II to every undead in a big radius ");
		itemstack.m_41784_().m_128359_("SpellCooldown", "10s");
	}
}
