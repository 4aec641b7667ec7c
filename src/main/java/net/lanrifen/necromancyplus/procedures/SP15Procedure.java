/*
 * Stores Dark Spell's four display strings on the given stack, calling m_41784_ once per key on
 * that same stack.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP15Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Dark Spell");
		itemstack.m_41784_().m_128359_("SpellCost", "45");
		itemstack.m_41784_().m_128359_("SpellDescription", "Gives blidness, slowness to all entities in a medium range and gives you invisibility");
		itemstack.m_41784_().m_128359_("SpellCooldown", "10s");
	}
}
