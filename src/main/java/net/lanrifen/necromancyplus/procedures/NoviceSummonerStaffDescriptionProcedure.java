/*
 * Builds the summoner staff's tooltip: fixed usage lines, then the four stored summon stats, each
 * shown against its cap, such as "Health: 32.0/50".
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class NoviceSummonerStaffDescriptionProcedure {
	public static String execute(ItemStack itemstack) {
		// The caps written here match the clamps in the inventory tick procedure, so changing one
		// without the other makes the display disagree with the stored values.
		return (
				"\u00A79Shift+Right-click on an entity that has less than 10% of health to absorb half of its power into the staff (Killing the entity).\n" + "\u00A79Hold to summon a zombie with the attributes down below. Has a 10% chance of failing. (50 SP)\n" + "\u00A74Level II Necromancer Required. \n" + "\u00A72Health:\u00A76 "
						+ itemstack.m_41784_().m_128459_("S_Health") + "/50\n" + "\u00A72Attack Damage:\u00A76 " + itemstack.m_41784_().m_128459_("S_Attack") + "/5\n" + "\u00A72Armor:\u00A76 " + itemstack.m_41784_().m_128459_("S_Armor") + "/5\n"
								+ "\u00A72Speed:\u00A76 " + itemstack.m_41784_().m_128459_("S_Speed") + "/0.25");
	}
}
