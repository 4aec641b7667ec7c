/*
 * Builds the summoner staff tooltip: fixed usage lines, then the five stored S_ stats, each shown
 * against the same cap that MasterSummonerStaffLimitationsProcedure clamps to. Values are
 * concatenated as doubles, so a stat of 0 prints as 0.0.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class MasterSummonerStaffDescriptionProcedure {
	public static String execute(ItemStack itemstack) {
		return "\u00A79Shift+Right-click on an entity that has less than 10% of health to absorb its power into the staff (Killing the entity).\n" + "\u00A79Hold to summon a zombie with the attributes down below. (100 SP)\n" + "\u00A74Level VIII Necromancer Required. \n" + "\u00A72Health:\u00A76 " + itemstack.m_41784_().m_128459_("S_Health") + "/300\n"
				+ "\u00A72Attack Damage:\u00A76 " + itemstack.m_41784_().m_128459_("S_Attack") + "/40\n" + "\u00A72Armor:\u00A76 " + itemstack.m_41784_().m_128459_("S_Armor") + "/30\n" + "\u00A72Speed:\u00A76 " + itemstack.m_41784_().m_128459_("S_Speed") + "/0.4\n" + "\u00A72Knockback Resistance:\u00A76 "
				+ itemstack.m_41784_().m_128459_("S_KnockRes") + "/1";
	}
}
