/*
 * Overwrites four string entries on the stack's tag that describe the undead summon spell, with
 * the cost "90" and the cooldown "13s" stored as text.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SpellContractItemInInventoryTickProcedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Undeads Summon");
		itemstack.m_41784_().m_128359_("SpellCost", "90");
		itemstack.m_41784_().m_128359_("SpellDescription", "Summon a bunch of undeads to fight for you");
		itemstack.m_41784_().m_128359_("SpellCooldown", "13s");
	}
}
