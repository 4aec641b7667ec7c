/*
 * Writes the Soul Projectile entries into the stack's tag; the cost is the literal text "5 x
 * Necromancer Level" and is not evaluated here.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SP8Procedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41784_().m_128359_("SpellName", "Soul Projectile");
		itemstack.m_41784_().m_128359_("SpellCost", "5 x Necromancer Level");
		itemstack.m_41784_().m_128359_("SpellDescription", "Shoot a projectile that deals damage in base of your necromancer level");
		itemstack.m_41784_().m_128359_("SpellCooldown", "3s");
	}
}
