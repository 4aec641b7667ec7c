/*
 * Builds description text that shows the S_Health, S_Attack, S_Armor and S_Speed values on the
 * stack against the caps 100, 15, 10 and 0.3 that SummonerStaffLimitsProcedure enforces. The
 * values are doubles, so they print like "40.0/100".
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SummonerStaffDescriptionProcedure {
	public static String execute(ItemStack itemstack) {
		return ("\u00A79Shift+Right-click on an entity that has less than 10% of health to absorb its power into the staff (Killing the entity).\n\u00A79Hold to summon a zombie with the attributes down below. (50 SP)\n\u00A74Level V Necromancer Required. \n\u00A72Health:\u00A76 "
				+ itemstack.m_41784_().m_128459_("S_Health") + "/100\n\u00A72Attack Damage:\u00A76 " + itemstack.m_41784_().m_128459_("S_Attack") + "/15\n\u00A72Armor:\u00A76 "
				+ itemstack.m_41784_().m_128459_("S_Armor") + "/10\n\u00A72Speed:\u00A76 " + itemstack.m_41784_().m_128459_("S_Speed") + "/0.3");
	}
}
