/*
 * Fills defaults on a staff stack: SpellName1, SpellName2 and SelectedSpell each get "None" when
 * their stored string is empty, and values already set are left alone.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class NecromancerStaffItemInInventoryTickProcedure {
	public static void execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128461_("SpellName1").equals(""))
			itemstack.m_41784_().m_128359_("SpellName1", "None");
		if (itemstack.m_41784_().m_128461_("SpellName2").equals(""))
			itemstack.m_41784_().m_128359_("SpellName2", "None");
		if (itemstack.m_41784_().m_128461_("SelectedSpell").equals(""))
			itemstack.m_41784_().m_128359_("SelectedSpell", "None");
	}
}
