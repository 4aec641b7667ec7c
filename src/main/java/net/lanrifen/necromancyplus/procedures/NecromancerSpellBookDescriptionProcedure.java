/*
 * Builds the spell book tooltip from the name, cost and description tags of the first spell slot
 * only. Tags that are missing read as empty strings, so those fields show blank.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class NecromancerSpellBookDescriptionProcedure {
	public static String execute(ItemStack itemstack) {
		return "\u00A79Right-click to cast a spell.\n" + "\u00A74Level II Necromancer Required. \n" + "\u00A72- " + itemstack.m_41784_().m_128461_("SpellName1") + "\n" + "\u00A79 - Cost:\u00A77 " + itemstack.m_41784_().m_128461_("SpellCost1") + "\n" + "\u00A79 - Description:\u00A77 "
				+ itemstack.m_41784_().m_128461_("SpellDescription1");
	}
}
