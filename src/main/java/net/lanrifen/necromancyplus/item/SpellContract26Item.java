/*
 * A spell contract variant that replaces the base inventory tick with SP26Procedure and keeps the
 * tooltip inherited from SpellContractItem.
 */
package net.lanrifen.necromancyplus.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.lanrifen.necromancyplus.procedures.SP26Procedure;

/**
 * A contract whose inventory tick writes its spell's tags.
 */
public class SpellContract26Item extends SpellContractItem {
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// Because super is not called, the shared contract tick procedure never runs for this
		// item.
		SP26Procedure.execute(itemstack);
	}
}
