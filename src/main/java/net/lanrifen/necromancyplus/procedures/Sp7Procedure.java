/*
 * Overwrites four string entries on the stack's tag that describe the skeleton horse summon spell;
 * its cost and cooldown are stored as text, "50" and "15s", not numbers.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class Sp7Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Skeleton Horse Summon");
		itemstack.m_41784_().m_128359_("SpellCost", "50");
		itemstack.m_41784_().m_128359_("SpellDescription",
				"Summons and makes instantly ride a skeleton horse that lasts more the higher your level is.");
		itemstack.m_41784_().m_128359_("SpellCooldown", "15s");
	}
}
