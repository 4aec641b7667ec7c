/*
 * Builds multi-line text from the SpellName string read from the stack's tag followed by fixed
 * hint lines, each part prefixed with section-sign formatting codes.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SpellContractSpecialInformationProcedure {
	public static String execute(ItemStack itemstack) {
		return ("\u00A72Spell Name:\u00A76 " + itemstack.m_41784_().m_128461_("SpellName")
				+ "\n\u00A7d-Press SHIFT for info-\n\u00A77Spells are stronger the stronger your necromancer level is. (Some summons last longer, projectiles deals more damage, debuffs last longer exc...)");
	}
}
