/*
 * Replaces blank NBT string tags on the staff with "None". SelectedSpell is filled whenever it is
 * empty, but only the first empty one of SpellName1–3 is filled per call, so filling all three
 * takes up to three calls.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class MasterNecromancerStaffItemInInventoryTickProcedure {
	public static void execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128461_("SelectedSpell").equals("")) {
			itemstack.m_41784_().m_128359_("SelectedSpell", "None");
		}
		if (itemstack.m_41784_().m_128461_("SpellName1").equals("")) {
			itemstack.m_41784_().m_128359_("SpellName1", "None");
		} else if (itemstack.m_41784_().m_128461_("SpellName2").equals("")) {
			itemstack.m_41784_().m_128359_("SpellName2", "None");
		} else if (itemstack.m_41784_().m_128461_("SpellName3").equals("")) {
			itemstack.m_41784_().m_128359_("SpellName3", "None");
		}
	}
}
