/*
 * Fills in the first spell slot's name, cost and description on the stack when SpellName1 reads
 * empty, then copies that name into SelectedSpell on every call, so the selected spell always
 * mirrors slot one.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class NoviceNecromancerInInventoryTickProcedure {
	public static void execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128461_("SpellName1").equals("")) {
			itemstack.m_41784_().m_128359_("SpellName1", "Weakening Skull");
			itemstack.m_41784_().m_128359_("SpellCost1", "10 x Necromancer Level");
			itemstack.m_41784_().m_128359_("SpellDescription1", "Shoot a skull that weakens the target. Deals more damage the higher the level");
		}
		itemstack.m_41784_().m_128359_("SelectedSpell", itemstack.m_41784_().m_128461_("SpellName1"));
	}
}
