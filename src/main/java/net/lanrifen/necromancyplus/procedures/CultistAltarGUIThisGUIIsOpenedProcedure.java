/*
 * Decides whether the altar screen should offer a level-up by checking three slots of the player's
 * open menu against costs that grow with NecromancerLevel. Slot 0 must hold pure souls and slot 2
 * blood flasks, at least 5 and 10 times (level + 1) respectively, and slot 1 a specific vanilla
 * item in any count. The result goes into the showlevelup flag and is synced, and every path
 * writes either true or false.
 */
package net.lanrifen.necromancyplus.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.lanrifen.necromancyplus.init.NecromancyplusModItems;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class CultistAltarGUIThisGUIIsOpenedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The open menu must be a Supplier of a slot map; otherwise the empty stack is checked
		// instead, the item test fails and the flag is set false.
		if ((entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == NecromancyplusModItems.PURE_SOUL.get()) {
			// Soul requirement: 5 × (level + 1), so level 0 needs five and level 2 needs fifteen;
			// the level comes from a fresh default when the capability is missing.
			if (new Object() {
				// Returns the stack count in the given slot, or 0 when the entity is not a player
				// or the menu does not expose its slots this way.
				public int getAmount(int sltid) {
					if (entity instanceof Player _player) {
						if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
							if (_stk != null)
								return _stk.m_41613_();
						}
					}
					return 0;
				}
			}.getAmount(0) >= 5 * ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel + 1)) {
				// Slot 1 only needs the right item type; its count is never checked.
				if ((entity instanceof Player _plr3 && _plr3.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42747_) {
					if ((entity instanceof Player _plr4 && _plr4.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3 ? ((Slot) _slt3.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == NecromancyplusModItems.BLOOD_FLASK.get()) {
						// Flask requirement: 10 × (level + 1), so level 1 needs 20 and level 2
						// needs 30.
						if (new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _player) {
									if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
										ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
										if (_stk != null)
											return _stk.m_41613_();
									}
								}
								return 0;
							}
						}.getAmount(2) >= 10 * ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel + 1)) {
							{
								// Reached only when all four checks pass; ifPresent means a player
								// without the capability keeps no flag.
								boolean _setval = true;
								entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.showlevelup = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							{
								// Each failing check writes false, so a true left from an earlier
								// check is cleared.
								boolean _setval = false;
								entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.showlevelup = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					} else {
						{
							boolean _setval = false;
							entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.showlevelup = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					{
						boolean _setval = false;
						entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.showlevelup = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					boolean _setval = false;
					entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.showlevelup = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			{
				boolean _setval = false;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.showlevelup = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
