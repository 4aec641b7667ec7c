/*
 * Builds the multi-line text for a staff with three spell slots. For each slot it lists the name,
 * cost, description and cooldown, then ends with the selected spell, all read as strings from the
 * stack.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class NecromancerStaffSpecialInformationProcedure {
	public static String execute(ItemStack itemstack) {
		// Each § pair switches formatting for the text after it. Stored values are inserted
		// unchanged, so a cost stored as "15" shows as 15 with no parsing or checking.
		return "§9Shift+Right-click to select spell. Right-click to cast it.\n" + "§4Level VII Necromancer Required. \n" + "§2- "
				+ itemstack.m_41784_().m_128461_("SpellName1") + "\n§9 - Cost:§7 "
				+ itemstack.m_41784_().m_128461_("SpellCost1") + "\n§9 - Description:§7 "
				+ itemstack.m_41784_().m_128461_("SpellDescription1") + "\n§9 - Cooldown:§7 "
				+ itemstack.m_41784_().m_128461_("SpellCooldown1") + "\n§2- "
				+ itemstack.m_41784_().m_128461_("SpellName2") + "\n§9 - Cost:§7 "
				+ itemstack.m_41784_().m_128461_("SpellCost2") + "\n§9 - Description:§7 "
				+ itemstack.m_41784_().m_128461_("SpellDescription2") + "\n§9 - Cooldown:§7 "
				+ itemstack.m_41784_().m_128461_("SpellCooldown2") + "\n§2- "
				+ itemstack.m_41784_().m_128461_("SpellName3") + "\n§9 - Cost:§7 "
				+ itemstack.m_41784_().m_128461_("SpellCost3") + "\n§9 - Description:§7 "
				+ itemstack.m_41784_().m_128461_("SpellDescription3") + "\n§9 - Cooldown:§7 "
				+ itemstack.m_41784_().m_128461_("SpellCooldown3") + "\n§dSelected Spell:§6 "
				+ itemstack.m_41784_().m_128461_("SelectedSpell");
	}
}
