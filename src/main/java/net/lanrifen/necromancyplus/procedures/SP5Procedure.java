/*
 * Writes the Health Exchange spell's name, cost "5", description and cooldown "3s" into the
 * stack's tag, overwriting prior spell text.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP5Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Health Exchange");
		itemstack.m_41784_().m_128359_("SpellCost", "5");
		itemstack.m_41784_().m_128359_("SpellDescription", "Exchange health for speed and strenght buffs. The buffs last longer the higher your level is");
		itemstack.m_41784_().m_128359_("SpellCooldown", "3s");
	}
}
