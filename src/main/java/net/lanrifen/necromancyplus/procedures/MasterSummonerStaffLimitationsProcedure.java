/*
 * Clamps each of the five summon stats on the stack down to its cap (300, 40, 30, 0.4 and 1).
 * Values at or below a cap are left alone, and there is no lower bound, so negative values stay.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class MasterSummonerStaffLimitationsProcedure {
	public static void execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128459_("S_Health") > 300) {
			itemstack.m_41784_().m_128347_("S_Health", 300);
		}
		if (itemstack.m_41784_().m_128459_("S_Attack") > 40) {
			itemstack.m_41784_().m_128347_("S_Attack", 40);
		}
		if (itemstack.m_41784_().m_128459_("S_Armor") > 30) {
			itemstack.m_41784_().m_128347_("S_Armor", 30);
		}
		if (itemstack.m_41784_().m_128459_("S_Speed") > 0.4) {
			itemstack.m_41784_().m_128347_("S_Speed", 0.4);
		}
		if (itemstack.m_41784_().m_128459_("S_KnockRes") > 1) {
			itemstack.m_41784_().m_128347_("S_KnockRes", 1);
		}
	}
}
