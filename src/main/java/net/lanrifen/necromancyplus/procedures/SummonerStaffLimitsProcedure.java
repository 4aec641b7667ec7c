/*
 * Clamps each stored summon stat on the stack down to its cap of 100, 15, 10 or 0.3, so an
 * S_Attack of 18 becomes 15; values at or below a cap, negatives included, are left unchanged.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SummonerStaffLimitsProcedure {
	public static void execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128459_("S_Health") > 100)
			itemstack.m_41784_().m_128347_("S_Health", 100);
		if (itemstack.m_41784_().m_128459_("S_Attack") > 15)
			itemstack.m_41784_().m_128347_("S_Attack", 15);
		if (itemstack.m_41784_().m_128459_("S_Armor") > 10)
			itemstack.m_41784_().m_128347_("S_Armor", 10);
		if (itemstack.m_41784_().m_128459_("S_Speed") > 0.3)
			itemstack.m_41784_().m_128347_("S_Speed", 0.3);
	}
}
