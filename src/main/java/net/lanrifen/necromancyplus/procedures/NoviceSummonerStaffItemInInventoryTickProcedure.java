/*
 * Clamps the four summon stats stored on the staff to their caps on each inventory tick, so a
 * health of 60 becomes 50. Values at or below a cap, negatives included, are left unchanged.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class NoviceSummonerStaffItemInInventoryTickProcedure {
	public static void execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128459_("S_Health") > 50)
			itemstack.m_41784_().m_128347_("S_Health", 50);
		if (itemstack.m_41784_().m_128459_("S_Attack") > 5)
			itemstack.m_41784_().m_128347_("S_Attack", 5);
		if (itemstack.m_41784_().m_128459_("S_Armor") > 5)
			itemstack.m_41784_().m_128347_("S_Armor", 5);
		if (itemstack.m_41784_().m_128459_("S_Speed") > 0.25)
			itemstack.m_41784_().m_128347_("S_Speed", 0.25);
	}
}
