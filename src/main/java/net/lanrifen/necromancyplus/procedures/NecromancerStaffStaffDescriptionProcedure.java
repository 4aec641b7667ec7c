/*
 * Builds the same kind of text as the three-slot staff, but for two slots with their name, cost,
 * description and cooldown, followed by SelectedSpell.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class NecromancerStaffStaffDescriptionProcedure {
	public static String execute(ItemStack itemstack) {
		// The "Level V" line is only text; no player value is read here.
		return "§9Shift+Right-click to select spell. Right-click to cast it.\n" + "§4Level V Necromancer Required. \n" + "§2- "
				+ itemstack.m_41784_().m_128461_("SpellName1") + "\n§9 - Cost:§7 "
				+ itemstack.m_41784_().m_128461_("SpellCost1") + "\n§9 - Description:§7 "
				+ itemstack.m_41784_().m_128461_("SpellDescription1") + "\n§9 - Cooldown:§7 "
				+ itemstack.m_41784_().m_128461_("SpellCooldown1") + "\n§2- "
				+ itemstack.m_41784_().m_128461_("SpellName2") + "\n§9 - Cost:§7 "
				+ itemstack.m_41784_().m_128461_("SpellCost2") + "\n§9 - Description:§7 "
				+ itemstack.m_41784_().m_128461_("SpellDescription2") + "\n§9 - Cooldown:§7 "
				+ itemstack.m_41784_().m_128461_("SpellCooldown2") + "\n§dSelected Spell:§6 "
				+ itemstack.m_41784_().m_128461_("SelectedSpell");
	}
}
