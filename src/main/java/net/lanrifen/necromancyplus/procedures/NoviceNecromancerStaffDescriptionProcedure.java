package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class NoviceNecromancerStaffDescriptionProcedure {
	public static String execute(ItemStack itemstack) {
		// Each line pulls its text from the stack tag; SpellCooldown1 is never set here, so that
		// line shows empty unless it is written elsewhere.
		return ("\u00A79Right-click to cast a spell.\n\u00A74Level II Necromancer Required. \n\u00A72- " + itemstack.m_41784_().m_128461_("SpellName1") + "\n\u00A79 - Cost:\u00A77 " + itemstack.m_41784_().m_128461_("SpellCost1") + "\n\u00A79 - Description:\u00A77 "
				+ itemstack.m_41784_().m_128461_("SpellDescription1") + "\n\u00A79 - Cooldown:\u00A77 " + itemstack.m_41784_().m_128461_("SpellCooldown1"));
	}
}
