/*
 * Writes the Voodoo Doll spell's display strings into the stack's tag, with the cost and cooldown
 * stored as text such as "10s".
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP25Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Voodoo Doll");
		itemstack.m_41784_().m_128359_("SpellCost", "30");
		itemstack.m_41784_().m_128359_("SpellDescription", "Use 40% of your health to deal 10 damage to the nearest 5 entities in a big radius");
		itemstack.m_41784_().m_128359_("SpellCooldown", "10s");
	}
}
