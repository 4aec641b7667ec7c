/*
 * Returns true when slot 3 of the slot map reached through the player's f_36096_ has an item count
 * of 0.
 */
package net.lanrifen.necromancyplus.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ShowInfo4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A null stack, a non-Player entity, or an f_36096_ that is not a Supplier yielding a Map
		// all give 0 from getAmount, so each reports true, the same as an empty slot.
		return new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
					if (stack != null) {
						return stack.m_41613_();
					}
				}
				return 0;
			}
		}.getAmount(3) == 0;
	}
}
