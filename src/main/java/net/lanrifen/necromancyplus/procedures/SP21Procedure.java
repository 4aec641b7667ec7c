/*
 * Writes the Undead Explode entries into the stack's tag, with the cost "90" and cooldown "20s"
 * kept as display strings rather than numbers.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP21Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Undead Explode");
		itemstack.m_41784_().m_128359_("SpellCost", "90");
		itemstack.m_41784_().m_128359_("SpellDescription", "Makes the nearest 10 undead in a big radius explode, weakening the entities nearby");
		itemstack.m_41784_().m_128359_("SpellCooldown", "20s");
	}
}
