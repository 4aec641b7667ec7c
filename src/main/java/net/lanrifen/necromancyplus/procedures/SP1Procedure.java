/*
 * Writes the Undead Army entries into the stack's tag under the shared Spell keys, with cost "140"
 * and cooldown "20s" held as strings.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP1Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Undead Army");
		itemstack.m_41784_().m_128359_("SpellCost", "140");
		itemstack.m_41784_().m_128359_("SpellDescription", "Summon a lot of armed undeads to fight for you");
		itemstack.m_41784_().m_128359_("SpellCooldown", "20s");
	}
}
