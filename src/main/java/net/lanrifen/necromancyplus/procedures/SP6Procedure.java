/*
 * Writes the Zombie Summon entries into the stack's tag, with cost "30" and cooldown "5s" held as
 * strings.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP6Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Zombie Summon");
		itemstack.m_41784_().m_128359_("SpellCost", "30");
		itemstack.m_41784_().m_128359_("SpellDescription", "Summon a single undead to help you fight.");
		itemstack.m_41784_().m_128359_("SpellCooldown", "5s");
	}
}
