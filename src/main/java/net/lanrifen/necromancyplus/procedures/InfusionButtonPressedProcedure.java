package net.lanrifen.necromancyplus.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.lanrifen.necromancyplus.init.NecromancyplusModItems;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

/**
 * Every slot read in this class goes through the player's f_36096_ and the slot map it supplies.
 * When the entity is not a Player, or that map is not there, reads fall back to ItemStack.f_41583_
 * and every getAmount call returns 0. So no spell data is copied and no slot is cleared.
 */
public class InfusionButtonPressedProcedure {
	// Copies the spell data of the items in the input slots onto the item in slot 0, then empties those input slots.
	public static void execute(final Entity entity) {
		// Nothing can be read or written without an entity, so a null caller is simply ignored.
		if (entity == null)
			return;
		// The whole infusion runs only while showlevelup is true. If the entity has no
		// PLAYER_VARIABLES_CAPABILITY, a freshly built PlayerVariables is used instead, so the
		// outcome then depends on that class's default for showlevelup.
		if (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NecromancyplusModVariables.PlayerVariables()).showlevelup == true) {
			(entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
					&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41784_().m_128359_("SelectedSpell", "None");
			// SelectedSpell on slot 0 has already been reset to "None" at this point, even when
			// every input slot turns out to be empty. This test sends every item except the novice
			// staff and the spellbook on to the multi-spell staffs; an empty slot 0 or any
			// unrelated item takes no spell and leaves the input slots as they are.
			if (!((entity instanceof Player _plrCldCheck3 && _plrCldCheck3.f_36096_ instanceof Supplier _slots
					&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == NecromancyplusModItems.NOVICE_NECROMANCY_STAFF.get())
					&& !((entity instanceof Player _plrCldCheck5 && _plrCldCheck5.f_36096_ instanceof Supplier _slots
							&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == NecromancyplusModItems.NECROMANCER_SPELLBOOK.get())) {
				// The necromancer staff branch reads and clears only slots 1 and 2. Anything in
				// slot 3 is left untouched for this item.
				if ((entity instanceof Player _plrCldCheck7 && _plrCldCheck7.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == NecromancyplusModItems.NECROMANCER_STAFF.get()) {
					// The necromancer staff holds two spells
					if (new Object() {
						// The slot is counted as filled only when its stack count is above zero. A
						// null stack, a non-player entity or a missing slot map all count as 0, so
						// the guarded copy below is skipped.
						public int getAmount(int sltid) {
							if (entity instanceof Player) {
								Player _plr = (Player) entity;
								if (_plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slt) {
									ItemStack stack = ((Slot) _slt.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							// Returning 0 here makes the caller treat the slot as empty rather
							// than fail.
							return 0;
						}
					}.getAmount(1) > 0) {
						(entity instanceof Player _plrCldCheck9 && _plrCldCheck9.f_36096_ instanceof Supplier _slots
								&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellName1", (entity instanceof Player _plrCldCheck10
												&& _plrCldCheck10.f_36096_ instanceof Supplier _slots
												&& _slots.get() instanceof Map _slt
														? ((Slot) _slt.get(1)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellName"));
						(entity instanceof Player _plrCldCheck12 && _plrCldCheck12.f_36096_ instanceof Supplier _slots
								&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellCost1", (entity instanceof Player _plrCldCheck13
												&& _plrCldCheck13.f_36096_ instanceof Supplier _slots
												&& _slots.get() instanceof Map _slt
														? ((Slot) _slt.get(1)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellCost"));
						(entity instanceof Player _plrCldCheck15 && _plrCldCheck15.f_36096_ instanceof Supplier _slots
								&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellDescription1",
												(entity instanceof Player _plrCldCheck16
														&& _plrCldCheck16.f_36096_ instanceof Supplier _slots
														&& _slots.get() instanceof Map _slt
																? ((Slot) _slt.get(1)).m_7993_()
																: ItemStack.f_41583_).m_41784_()
																		.m_128461_("SpellDescription"));
						(entity instanceof Player _plrCldCheck18 && _plrCldCheck18.f_36096_ instanceof Supplier _slots
								&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellCooldown1", (entity instanceof Player _plrCldCheck19
												&& _plrCldCheck19.f_36096_ instanceof Supplier _slots
												&& _slots.get() instanceof Map _slt
														? ((Slot) _slt.get(1)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellCooldown"));
					}
					// The second spell is copied only when slot 2 is filled. If slot 2 is empty,
					// the SpellName2, SpellCost2, SpellDescription2 and SpellCooldown2 values
					// already on slot 0 keep whatever they held before.
					if (new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player) {
								Player _plr = (Player) entity;
								if (_plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slt) {
									ItemStack stack = ((Slot) _slt.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(2) > 0) {
						(entity instanceof Player _plrCldCheck21 && _plrCldCheck21.f_36096_ instanceof Supplier _slots
								&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellName2", (entity instanceof Player _plrCldCheck22
												&& _plrCldCheck22.f_36096_ instanceof Supplier _slots
												&& _slots.get() instanceof Map _slt
														? ((Slot) _slt.get(2)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellName"));
						(entity instanceof Player _plrCldCheck24 && _plrCldCheck24.f_36096_ instanceof Supplier _slots
								&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellCost2", (entity instanceof Player _plrCldCheck25
												&& _plrCldCheck25.f_36096_ instanceof Supplier _slots
												&& _slots.get() instanceof Map _slt
														? ((Slot) _slt.get(2)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellCost"));
						(entity instanceof Player _plrCldCheck27 && _plrCldCheck27.f_36096_ instanceof Supplier _slots
								&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellDescription2",
												(entity instanceof Player _plrCldCheck28
														&& _plrCldCheck28.f_36096_ instanceof Supplier _slots
														&& _slots.get() instanceof Map _slt
																? ((Slot) _slt.get(2)).m_7993_()
																: ItemStack.f_41583_).m_41784_()
																		.m_128461_("SpellDescription"));
						(entity instanceof Player _plrCldCheck30 && _plrCldCheck30.f_36096_ instanceof Supplier _slots
								&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellCooldown2", (entity instanceof Player _plrCldCheck31
												&& _plrCldCheck31.f_36096_ instanceof Supplier _slots
												&& _slots.get() instanceof Map _slt
														? ((Slot) _slt.get(2)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellCooldown"));
					}
					// The clears must come after all the copies above. Each copy re-reads the
					// input slot, so clearing first would leave nothing to copy. Slots 1 and 2 are
					// emptied even if they were already empty.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slots
							&& _slots.get() instanceof Map _slt) {
						((Slot) _slt.get(1)).m_5852_(ItemStack.f_41583_);
						// m_38946_ is called after each single slot change, so every clear is
						// followed by its own call rather than one shared call at the end.
						_player.f_36096_.m_38946_();
					}
					// Slot 2 is cleared in its own block, repeating the same player and slot-map
					// checks as slot 1.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slots
							&& _slots.get() instanceof Map _slt) {
						((Slot) _slt.get(2)).m_5852_(ItemStack.f_41583_);
						_player.f_36096_.m_38946_();
					}
				} else if ((entity instanceof Player _plrCldCheck35 && _plrCldCheck35.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == NecromancyplusModItems.MASTER_NECROMANCER_STAFF.get()) {
					// The master staff holds three spells; any other item takes none
					if (new Object() {
						// This branch fills up to three numbered spell sets, one per input slot.
						// Example: if slots 1 and 3 are filled and slot 2 is empty, the SpellName1
						// and SpellName3 groups are overwritten while the SpellName2 group keeps
						// its old values.
						public int getAmount(int sltid) {
							if (entity instanceof Player) {
								Player _plr = (Player) entity;
								if (_plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slt) {
									ItemStack stack = ((Slot) _slt.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(1) > 0) {
						(entity instanceof Player _plrCldCheck37 && _plrCldCheck37.f_36096_ instanceof Supplier _slots
								&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellName1", (entity instanceof Player _plrCldCheck38
												&& _plrCldCheck38.f_36096_ instanceof Supplier _slots
												&& _slots.get() instanceof Map _slt
														? ((Slot) _slt.get(1)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellName"));
						(entity instanceof Player _plrCldCheck40 && _plrCldCheck40.f_36096_ instanceof Supplier _slots
								&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellCost1", (entity instanceof Player _plrCldCheck41
												&& _plrCldCheck41.f_36096_ instanceof Supplier _slots
												&& _slots.get() instanceof Map _slt
														? ((Slot) _slt.get(1)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellCost"));
						(entity instanceof Player _plrCldCheck43 && _plrCldCheck43.f_36096_ instanceof Supplier _slots
								&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellDescription1",
												(entity instanceof Player _plrCldCheck44
														&& _plrCldCheck44.f_36096_ instanceof Supplier _slots
														&& _slots.get() instanceof Map _slt
																? ((Slot) _slt.get(1)).m_7993_()
																: ItemStack.f_41583_).m_41784_()
																		.m_128461_("SpellDescription"));
						(entity instanceof Player _plrCldCheck46 && _plrCldCheck46.f_36096_ instanceof Supplier _slots
								&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellCooldown1", (entity instanceof Player _plrCldCheck47
												&& _plrCldCheck47.f_36096_ instanceof Supplier _slots
												&& _slots.get() instanceof Map _slt
														? ((Slot) _slt.get(1)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellCooldown"));
					}
					// Slot 2 feeds the "2" keys. An empty slot skips only this group, not the
					// groups for slots 1 and 3.
					if (new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player) {
								Player _plr = (Player) entity;
								if (_plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slt) {
									ItemStack stack = ((Slot) _slt.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(2) > 0) {
						(entity instanceof Player _plrCldCheck49 && _plrCldCheck49.f_36096_ instanceof Supplier _slots
								&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellName2", (entity instanceof Player _plrCldCheck50
												&& _plrCldCheck50.f_36096_ instanceof Supplier _slots
												&& _slots.get() instanceof Map _slt
														? ((Slot) _slt.get(2)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellName"));
						(entity instanceof Player _plrCldCheck52 && _plrCldCheck52.f_36096_ instanceof Supplier _slots
								&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellCost2", (entity instanceof Player _plrCldCheck53
												&& _plrCldCheck53.f_36096_ instanceof Supplier _slots
												&& _slots.get() instanceof Map _slt
														? ((Slot) _slt.get(2)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellCost"));
						(entity instanceof Player _plrCldCheck55 && _plrCldCheck55.f_36096_ instanceof Supplier _slots
								&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellDescription2",
												(entity instanceof Player _plrCldCheck56
														&& _plrCldCheck56.f_36096_ instanceof Supplier _slots
														&& _slots.get() instanceof Map _slt
																? ((Slot) _slt.get(2)).m_7993_()
																: ItemStack.f_41583_).m_41784_()
																		.m_128461_("SpellDescription"));
						(entity instanceof Player _plrCldCheck58 && _plrCldCheck58.f_36096_ instanceof Supplier _slots
								&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellCooldown2", (entity instanceof Player _plrCldCheck59
												&& _plrCldCheck59.f_36096_ instanceof Supplier _slots
												&& _slots.get() instanceof Map _slt
														? ((Slot) _slt.get(2)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellCooldown"));
					}
					// Slot 3 feeds the "3" keys and is read only in this branch. The single-spell
					// chain below also reads slot 3, but writes it to the "1" keys.
					if (new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player) {
								Player _plr = (Player) entity;
								if (_plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slt) {
									ItemStack stack = ((Slot) _slt.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(3) > 0) {
						(entity instanceof Player _plrCldCheck61 && _plrCldCheck61.f_36096_ instanceof Supplier _slots
								&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellName3", (entity instanceof Player _plrCldCheck62
												&& _plrCldCheck62.f_36096_ instanceof Supplier _slots
												&& _slots.get() instanceof Map _slt
														? ((Slot) _slt.get(3)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellName"));
						(entity instanceof Player _plrCldCheck64 && _plrCldCheck64.f_36096_ instanceof Supplier _slots
								&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellCost3", (entity instanceof Player _plrCldCheck65
												&& _plrCldCheck65.f_36096_ instanceof Supplier _slots
												&& _slots.get() instanceof Map _slt
														? ((Slot) _slt.get(3)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellCost"));
						(entity instanceof Player _plrCldCheck67 && _plrCldCheck67.f_36096_ instanceof Supplier _slots
								&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellDescription3",
												(entity instanceof Player _plrCldCheck68
														&& _plrCldCheck68.f_36096_ instanceof Supplier _slots
														&& _slots.get() instanceof Map _slt
																? ((Slot) _slt.get(3)).m_7993_()
																: ItemStack.f_41583_).m_41784_()
																		.m_128461_("SpellDescription"));
						(entity instanceof Player _plrCldCheck70 && _plrCldCheck70.f_36096_ instanceof Supplier _slots
								&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellCooldown3", (entity instanceof Player _plrCldCheck71
												&& _plrCldCheck71.f_36096_ instanceof Supplier _slots
												&& _slots.get() instanceof Map _slt
														? ((Slot) _slt.get(3)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellCooldown"));
					}
					// All three input slots are emptied after copying, whether or not they held an
					// item. Any item placed in them is consumed by the infusion.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slots
							&& _slots.get() instanceof Map _slt) {
						((Slot) _slt.get(1)).m_5852_(ItemStack.f_41583_);
						// This runs once per cleared slot, three times in total for this branch.
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slots
							&& _slots.get() instanceof Map _slt) {
						((Slot) _slt.get(2)).m_5852_(ItemStack.f_41583_);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slots
							&& _slots.get() instanceof Map _slt) {
						((Slot) _slt.get(3)).m_5852_(ItemStack.f_41583_);
						_player.f_36096_.m_38946_();
					}
				}
			} else if (new Object() {
				// The single-spell items use an else-if chain. Only the first filled slot, checked
				// in the order 1, 2, 3, is used and cleared. Example: with slots 2 and 3 both
				// filled, slot 2 is copied into the "1" keys and emptied, while slot 3 keeps its
				// item.
				public int getAmount(int sltid) {
					if (entity instanceof Player) {
						Player _plr = (Player) entity;
						if (_plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slt) {
							ItemStack stack = ((Slot) _slt.get(sltid)).m_7993_();
							if (stack != null)
								return stack.m_41613_();
						}
					}
					// With no filled slot among 1 to 3, none of the chain's branches run, and the
					// only change left from this call is the SelectedSpell reset.
					return 0;
				}
			}.getAmount(1) > 0) {
				// Novice staff and spellbook hold a single spell, taken from the first filled slot
				(entity instanceof Player _plrCldCheck79 && _plrCldCheck79.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellName1", (entity instanceof Player _plrCldCheck80
										&& _plrCldCheck80.f_36096_ instanceof Supplier _slots
										&& _slots.get() instanceof Map _slt
												? ((Slot) _slt.get(1)).m_7993_()
												: ItemStack.f_41583_).m_41784_().m_128461_("SpellName"));
				(entity instanceof Player _plrCldCheck82 && _plrCldCheck82.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellCost1", (entity instanceof Player _plrCldCheck83
										&& _plrCldCheck83.f_36096_ instanceof Supplier _slots
										&& _slots.get() instanceof Map _slt
												? ((Slot) _slt.get(1)).m_7993_()
												: ItemStack.f_41583_).m_41784_().m_128461_("SpellCost"));
				(entity instanceof Player _plrCldCheck85 && _plrCldCheck85.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellDescription1",
										(entity instanceof Player _plrCldCheck86
												&& _plrCldCheck86.f_36096_ instanceof Supplier _slots
												&& _slots.get() instanceof Map _slt
														? ((Slot) _slt.get(1)).m_7993_()
														: ItemStack.f_41583_).m_41784_()
																.m_128461_("SpellDescription"));
				(entity instanceof Player _plrCldCheck88 && _plrCldCheck88.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellCooldown1", (entity instanceof Player _plrCldCheck89
										&& _plrCldCheck89.f_36096_ instanceof Supplier _slots
										&& _slots.get() instanceof Map _slt
												? ((Slot) _slt.get(1)).m_7993_()
												: ItemStack.f_41583_).m_41784_().m_128461_("SpellCooldown"));
				// Only slot 1 is emptied here, because only slot 1 was the source of the copied
				// data.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt) {
					((Slot) _slt.get(1)).m_5852_(ItemStack.f_41583_);
					_player.f_36096_.m_38946_();
				}
			} else if (new Object() {
				// This is reached only when slot 1 is empty. Slot 2 still writes to the "1" keys,
				// since these items keep a single spell.
				public int getAmount(int sltid) {
					if (entity instanceof Player) {
						Player _plr = (Player) entity;
						if (_plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slt) {
							ItemStack stack = ((Slot) _slt.get(sltid)).m_7993_();
							if (stack != null)
								return stack.m_41613_();
						}
					}
					// A 0 here moves the chain on to slot 3.
					return 0;
				}
			}.getAmount(2) > 0) {
				(entity instanceof Player _plrCldCheck93 && _plrCldCheck93.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellName1", (entity instanceof Player _plrCldCheck94
										&& _plrCldCheck94.f_36096_ instanceof Supplier _slots
										&& _slots.get() instanceof Map _slt
												? ((Slot) _slt.get(2)).m_7993_()
												: ItemStack.f_41583_).m_41784_().m_128461_("SpellName"));
				(entity instanceof Player _plrCldCheck96 && _plrCldCheck96.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellCost1", (entity instanceof Player _plrCldCheck97
										&& _plrCldCheck97.f_36096_ instanceof Supplier _slots
										&& _slots.get() instanceof Map _slt
												? ((Slot) _slt.get(2)).m_7993_()
												: ItemStack.f_41583_).m_41784_().m_128461_("SpellCost"));
				(entity instanceof Player _plrCldCheck99 && _plrCldCheck99.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellDescription1",
										(entity instanceof Player _plrCldCheck100
												&& _plrCldCheck100.f_36096_ instanceof Supplier _slots
												&& _slots.get() instanceof Map _slt
														? ((Slot) _slt.get(2)).m_7993_()
														: ItemStack.f_41583_).m_41784_()
																.m_128461_("SpellDescription"));
				(entity instanceof Player _plrCldCheck102 && _plrCldCheck102.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellCooldown1", (entity instanceof Player _plrCldCheck103
										&& _plrCldCheck103.f_36096_ instanceof Supplier _slots
										&& _slots.get() instanceof Map _slt
												? ((Slot) _slt.get(2)).m_7993_()
												: ItemStack.f_41583_).m_41784_().m_128461_("SpellCooldown"));
				// Only slot 2 is cleared, because slot 1 was already empty when this branch was
				// chosen.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt) {
					((Slot) _slt.get(2)).m_5852_(ItemStack.f_41583_);
					_player.f_36096_.m_38946_();
				}
			} else if (new Object() {
				// This is the last choice, reached only when slots 1 and 2 are both empty.
				public int getAmount(int sltid) {
					if (entity instanceof Player) {
						Player _plr = (Player) entity;
						if (_plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slt) {
							ItemStack stack = ((Slot) _slt.get(sltid)).m_7993_();
							if (stack != null)
								return stack.m_41613_();
						}
					}
					// If slot 3 is also empty, nothing in this chain runs.
					return 0;
				}
			}.getAmount(3) > 0) {
				(entity instanceof Player _plrCldCheck107 && _plrCldCheck107.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellName1", (entity instanceof Player _plrCldCheck108
										&& _plrCldCheck108.f_36096_ instanceof Supplier _slots
										&& _slots.get() instanceof Map _slt
												? ((Slot) _slt.get(3)).m_7993_()
												: ItemStack.f_41583_).m_41784_().m_128461_("SpellName"));
				(entity instanceof Player _plrCldCheck110 && _plrCldCheck110.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellCost1", (entity instanceof Player _plrCldCheck111
										&& _plrCldCheck111.f_36096_ instanceof Supplier _slots
										&& _slots.get() instanceof Map _slt
												? ((Slot) _slt.get(3)).m_7993_()
												: ItemStack.f_41583_).m_41784_().m_128461_("SpellCost"));
				(entity instanceof Player _plrCldCheck113 && _plrCldCheck113.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellDescription1",
										(entity instanceof Player _plrCldCheck114
												&& _plrCldCheck114.f_36096_ instanceof Supplier _slots
												&& _slots.get() instanceof Map _slt
														? ((Slot) _slt.get(3)).m_7993_()
														: ItemStack.f_41583_).m_41784_()
																.m_128461_("SpellDescription"));
				(entity instanceof Player _plrCldCheck116 && _plrCldCheck116.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellCooldown1", (entity instanceof Player _plrCldCheck117
										&& _plrCldCheck117.f_36096_ instanceof Supplier _slots
										&& _slots.get() instanceof Map _slt
												? ((Slot) _slt.get(3)).m_7993_()
												: ItemStack.f_41583_).m_41784_().m_128461_("SpellCooldown"));
				// Slot 3 is emptied only after its four values have been copied onto slot 0.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt) {
					((Slot) _slt.get(3)).m_5852_(ItemStack.f_41583_);
					_player.f_36096_.m_38946_();
				}
			}
		}
	}
}
