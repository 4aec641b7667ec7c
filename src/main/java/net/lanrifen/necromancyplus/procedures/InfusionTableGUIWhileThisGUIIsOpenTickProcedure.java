/*
 * Recomputes the showlevelup flag from item counts in the player's open menu and syncs it.
 * ItemTakenOffSlotProcedure reads that flag to decide whether to consume ingredients and call
 * LevelUpProcedure. Four identical anonymous getAmount helpers each read one slot.
 */
package net.lanrifen.necromancyplus.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class InfusionTableGUIWhileThisGUIIsOpenTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// level-up is shown when slot 0 and at least one of slots 1-3 of the open menu hold items
		if ((new Object() {
			// Returns the stack count in slot sltid, or 0 when the entity is not a player, when
			// the open menu is not a Supplier of a Map, or when the stack is null.
			public int getAmount(int sltid) {
				if (entity instanceof Player _plr) {
					if (_plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map slots) {
						ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
						if (stack != null)
							return stack.m_41613_();
					}
				}
				return 0;
			}
		}.getAmount(0)) > 0 && ((new Object() {
			// Because of &&, slots 1 to 3 are read only when slot 0 has items, and || stops at the
			// first of them that does.
			public int getAmount(int sltid) {
				if (entity instanceof Player _plr) {
					if (_plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map slots) {
						ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
						if (stack != null)
							return stack.m_41613_();
					}
				}
				return 0;
			}
		}.getAmount(1)) > 0
				|| (new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							if (_plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(2)) > 0
				|| (new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							if (_plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map slots) {
								ItemStack stack = ((Slot) slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						return 0;
					}
				}.getAmount(3)) > 0)) {
			{
				// The flag is written and synced on every call that meets the condition, even when
				// it was already true.
				boolean _setval = true;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.showlevelup = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Returning here keeps the false write below from overwriting the flag just set.
			return;
		}
		{
			// When the condition fails, false is likewise written and synced on every call.
			boolean _setval = false;
			entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.showlevelup = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
