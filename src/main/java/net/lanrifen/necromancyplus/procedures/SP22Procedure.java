/*
 * Writes the Rideable Ghast spell's name, cost, description and cooldown into the stack's tag
 * under the same four keys as the other spells.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP22Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Rideable Ghast");
		itemstack.m_41784_().m_128359_("SpellCost", "90");
		itemstack.m_41784_().m_128359_("SpellDescription", "Summons a rideable ghast that can shoot fireballs with ");
		itemstack.m_41784_().m_128359_("SpellCooldown", "20s");
	}
}
