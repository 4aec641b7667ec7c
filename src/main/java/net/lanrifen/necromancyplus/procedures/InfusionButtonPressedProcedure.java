/*
 * Moves spell data from up to three input slots of the player's open menu onto the item in slot 0,
 * but only when the player's showlevelup capability flag is true. Every slot access treats the
 * open menu as a Supplier whose result is a Map from slot index to Slot. When the entity is not a
 * Player, or the menu lacks that shape, the shared empty ItemStack stands in and slot counts read
 * as zero. The item type in slot 0 decides how many spells it takes: the necromancer staff takes
 * two, the master staff three, and the novice staff and spellbook one. For each input slot that is
 * used, the four string tags SpellName, SpellCost, SpellDescription and SpellCooldown are copied
 * into slot 0's tags with the spell's index appended, and the consumed slots are then emptied.
 */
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
 * Holds only the static execute entry point and keeps no state. Every use of slot 0 fetches its
 * stack from the menu again, so each write goes to whatever stack sits there at that moment.
 */
public class InfusionButtonPressedProcedure {
	// Copies the spell data of the items in the input slots onto the item in slot 0, then empties those input slots.
	public static void execute(Entity entity) {
		// A null entity ends the call before any capability or menu is touched, so nothing is
		// reset or copied.
		if (entity == null)
			return;
		// When the entity carries no PLAYER_VARIABLES_CAPABILITY, a newly built PlayerVariables
		// supplies the flag instead, so the outcome then rests on that object's default
		// showlevelup value.
		if (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NecromancyplusModVariables.PlayerVariables()).showlevelup == true) {
			(entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Supplier _splr
					&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41784_().m_128359_("SelectedSpell", "None");
			// SelectedSpell on slot 0 has already been reset to "None" at this point, even when
			// every input slot turns out to be empty. This test sends every item except the novice
			// staff and the spellbook on to the multi-spell staffs; an empty slot 0 or any
			// unrelated item takes no spell and leaves the input slots as they are.
			if (!((entity instanceof Player _plr3 && _plr3.f_36096_ instanceof Supplier _splr
					&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == NecromancyplusModItems.NOVICE_NECROMANCY_STAFF.get())
					&& !((entity instanceof Player _plr5 && _plr5.f_36096_ instanceof Supplier _splr
							&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == NecromancyplusModItems.NECROMANCER_SPELLBOOK.get())) {
				// Slot 0's item is looked up again here rather than reused from the test above.
				// The branches exclude each other, so a necromancer staff never reaches the master
				// staff case below.
				if ((entity instanceof Player _plr7 && _plr7.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == NecromancyplusModItems.NECROMANCER_STAFF.get()) {
					// The necromancer staff holds two spells
					if (new Object() {
						// Returns the stack count of the slot stored under key sltid in the menu's
						// slot map. The code uses it only as an emptiness test, where a count
						// above zero means the slot holds something. It is declared on an
						// anonymous Object so it can be called inline inside the if condition, and
						// each copy below differs only in the index passed in.
						public int getAmount(int sltid) {
							if (entity instanceof Player _plr) {
								// Both casts are guarded by instanceof patterns, so a menu that is
								// not a Supplier, or whose supplied value is not a Map, yields 0
								// instead of a ClassCastException.
								if (_plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt) {
									// The map is keyed by slot index. In this procedure index 0 is
									// the target item and indexes 1 to 3 are the input slots.
									ItemStack stack = ((Slot) _slt.get(sltid)).m_7993_();
									// A null stack is treated as empty and falls through to the 0
									// below.
									if (stack != null)
										return stack.m_41613_();
								}
							}
							// Zero also covers a non-player entity, so for such an entity every
							// count test fails and nothing is copied from these slots.
							return 0;
						}
					}.getAmount(1) > 0) {
						(entity instanceof Player _plr9 && _plr9.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellName1", (entity instanceof Player _plr10
												&& _plr10.f_36096_ instanceof Supplier _splr
												&& _splr.get() instanceof Map _slt
														? ((Slot) _slt.get(1)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellName"));
						(entity instanceof Player _plr12 && _plr12.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellCost1", (entity instanceof Player _plr13
												&& _plr13.f_36096_ instanceof Supplier _splr
												&& _splr.get() instanceof Map _slt
														? ((Slot) _slt.get(1)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellCost"));
						(entity instanceof Player _plr15 && _plr15.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellDescription1",
												(entity instanceof Player _plr16
														&& _plr16.f_36096_ instanceof Supplier _splr
														&& _splr.get() instanceof Map _slt
																? ((Slot) _slt.get(1)).m_7993_()
																: ItemStack.f_41583_).m_41784_()
																		.m_128461_("SpellDescription"));
						(entity instanceof Player _plr18 && _plr18.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellCooldown1", (entity instanceof Player _plr19
												&& _plr19.f_36096_ instanceof Supplier _splr
												&& _splr.get() instanceof Map _slt
														? ((Slot) _slt.get(1)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellCooldown"));
					}
					// Slot 2 is tested on its own, independent of slot 1. For example, with slot 1
					// empty and slot 2 filled, SpellName2, SpellCost2, SpellDescription2 and
					// SpellCooldown2 come from slot 2, while the staff's index-1 tags keep
					// whatever values they held before.
					if (new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _plr) {
								if (_plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt) {
									ItemStack stack = ((Slot) _slt.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(2) > 0) {
						(entity instanceof Player _plr21 && _plr21.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellName2", (entity instanceof Player _plr22
												&& _plr22.f_36096_ instanceof Supplier _splr
												&& _splr.get() instanceof Map _slt
														? ((Slot) _slt.get(2)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellName"));
						(entity instanceof Player _plr24 && _plr24.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellCost2", (entity instanceof Player _plr25
												&& _plr25.f_36096_ instanceof Supplier _splr
												&& _splr.get() instanceof Map _slt
														? ((Slot) _slt.get(2)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellCost"));
						(entity instanceof Player _plr27 && _plr27.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellDescription2",
												(entity instanceof Player _plr28
														&& _plr28.f_36096_ instanceof Supplier _splr
														&& _splr.get() instanceof Map _slt
																? ((Slot) _slt.get(2)).m_7993_()
																: ItemStack.f_41583_).m_41784_()
																		.m_128461_("SpellDescription"));
						(entity instanceof Player _plr30 && _plr30.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellCooldown2", (entity instanceof Player _plr31
												&& _plr31.f_36096_ instanceof Supplier _splr
												&& _splr.get() instanceof Map _slt
														? ((Slot) _slt.get(2)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellCooldown"));
					}
					// Slots 1 and 2 are emptied whether or not they held anything, and only after
					// both copies have run. The copies read their tags from these same stacks, so
					// emptying a slot first would make its count test fail and nothing would be
					// copied.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _splr
							&& _splr.get() instanceof Map _slt) {
						((Slot) _slt.get(1)).m_5852_(ItemStack.f_41583_);
						// The open menu broadcasts its changes after each slot is set, so the new
						// slot contents are pushed out from the menu.
						_player.f_36096_.m_38946_();
					}
					// Slot 3 is left as it is for the necromancer staff: this branch neither reads
					// nor empties it.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _splr
							&& _splr.get() instanceof Map _slt) {
						((Slot) _slt.get(2)).m_5852_(ItemStack.f_41583_);
						_player.f_36096_.m_38946_();
					}
				} else if ((entity instanceof Player _plr35 && _plr35.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == NecromancyplusModItems.MASTER_NECROMANCER_STAFF.get()) {
					// The master staff holds three spells; any other item takes none
					if (new Object() {
						// Each of the master staff's three input slots maps to its own tag index:
						// slot 1 to suffix 1, slot 2 to suffix 2 and slot 3 to suffix 3. Each test
						// stands alone, so any mix of filled and empty slots is accepted.
						public int getAmount(int sltid) {
							if (entity instanceof Player _plr) {
								if (_plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt) {
									ItemStack stack = ((Slot) _slt.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(1) > 0) {
						(entity instanceof Player _plr37 && _plr37.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellName1", (entity instanceof Player _plr38
												&& _plr38.f_36096_ instanceof Supplier _splr
												&& _splr.get() instanceof Map _slt
														? ((Slot) _slt.get(1)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellName"));
						(entity instanceof Player _plr40 && _plr40.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellCost1", (entity instanceof Player _plr41
												&& _plr41.f_36096_ instanceof Supplier _splr
												&& _splr.get() instanceof Map _slt
														? ((Slot) _slt.get(1)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellCost"));
						(entity instanceof Player _plr43 && _plr43.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellDescription1",
												(entity instanceof Player _plr44
														&& _plr44.f_36096_ instanceof Supplier _splr
														&& _splr.get() instanceof Map _slt
																? ((Slot) _slt.get(1)).m_7993_()
																: ItemStack.f_41583_).m_41784_()
																		.m_128461_("SpellDescription"));
						(entity instanceof Player _plr46 && _plr46.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellCooldown1", (entity instanceof Player _plr47
												&& _plr47.f_36096_ instanceof Supplier _splr
												&& _splr.get() instanceof Map _slt
														? ((Slot) _slt.get(1)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellCooldown"));
					}
					// For example, with slots 1 and 3 filled and slot 2 empty, the suffix-1 and
					// suffix-3 tags are overwritten, the suffix-2 tags keep their earlier values,
					// and all three slots are emptied afterwards.
					if (new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _plr) {
								if (_plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt) {
									ItemStack stack = ((Slot) _slt.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(2) > 0) {
						(entity instanceof Player _plr49 && _plr49.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellName2", (entity instanceof Player _plr50
												&& _plr50.f_36096_ instanceof Supplier _splr
												&& _splr.get() instanceof Map _slt
														? ((Slot) _slt.get(2)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellName"));
						(entity instanceof Player _plr52 && _plr52.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellCost2", (entity instanceof Player _plr53
												&& _plr53.f_36096_ instanceof Supplier _splr
												&& _splr.get() instanceof Map _slt
														? ((Slot) _slt.get(2)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellCost"));
						(entity instanceof Player _plr55 && _plr55.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellDescription2",
												(entity instanceof Player _plr56
														&& _plr56.f_36096_ instanceof Supplier _splr
														&& _splr.get() instanceof Map _slt
																? ((Slot) _slt.get(2)).m_7993_()
																: ItemStack.f_41583_).m_41784_()
																		.m_128461_("SpellDescription"));
						(entity instanceof Player _plr58 && _plr58.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellCooldown2", (entity instanceof Player _plr59
												&& _plr59.f_36096_ instanceof Supplier _splr
												&& _splr.get() instanceof Map _slt
														? ((Slot) _slt.get(2)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellCooldown"));
					}
					// Slot 3 is read only in the master staff branch of this outer test. The
					// necromancer staff branch ignores it.
					if (new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _plr) {
								if (_plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt) {
									ItemStack stack = ((Slot) _slt.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(3) > 0) {
						(entity instanceof Player _plr61 && _plr61.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellName3", (entity instanceof Player _plr62
												&& _plr62.f_36096_ instanceof Supplier _splr
												&& _splr.get() instanceof Map _slt
														? ((Slot) _slt.get(3)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellName"));
						(entity instanceof Player _plr64 && _plr64.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellCost3", (entity instanceof Player _plr65
												&& _plr65.f_36096_ instanceof Supplier _splr
												&& _splr.get() instanceof Map _slt
														? ((Slot) _slt.get(3)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellCost"));
						(entity instanceof Player _plr67 && _plr67.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellDescription3",
												(entity instanceof Player _plr68
														&& _plr68.f_36096_ instanceof Supplier _splr
														&& _splr.get() instanceof Map _slt
																? ((Slot) _slt.get(3)).m_7993_()
																: ItemStack.f_41583_).m_41784_()
																		.m_128461_("SpellDescription"));
						(entity instanceof Player _plr70 && _plr70.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
										.m_128359_("SpellCooldown3", (entity instanceof Player _plr71
												&& _plr71.f_36096_ instanceof Supplier _splr
												&& _splr.get() instanceof Map _slt
														? ((Slot) _slt.get(3)).m_7993_()
														: ItemStack.f_41583_).m_41784_().m_128461_("SpellCooldown"));
					}
					// All three input slots are emptied after the copies, including slots that
					// held nothing before.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _splr
							&& _splr.get() instanceof Map _slt) {
						((Slot) _slt.get(1)).m_5852_(ItemStack.f_41583_);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _splr
							&& _splr.get() instanceof Map _slt) {
						((Slot) _slt.get(2)).m_5852_(ItemStack.f_41583_);
						_player.f_36096_.m_38946_();
					}
					// Slot 3 is emptied even when its count was zero, just as slots 1 and 2 are
					// above.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _splr
							&& _splr.get() instanceof Map _slt) {
						((Slot) _slt.get(3)).m_5852_(ItemStack.f_41583_);
						_player.f_36096_.m_38946_();
					}
				}
			} else if (new Object() {
				// This chain is reached only for the novice staff or the spellbook. Slot 1 comes
				// first, then slot 2, then slot 3, and every branch writes to the suffix-1 tags,
				// so at most one spell is copied per press.
				public int getAmount(int sltid) {
					if (entity instanceof Player _plr) {
						if (_plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt) {
							ItemStack stack = ((Slot) _slt.get(sltid)).m_7993_();
							if (stack != null)
								return stack.m_41613_();
						}
					}
					return 0;
				}
			}.getAmount(1) > 0) {
				// Novice staff and spellbook hold a single spell, taken from the first filled slot
				(entity instanceof Player _plr79 && _plr79.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellName1", (entity instanceof Player _plr80
										&& _plr80.f_36096_ instanceof Supplier _splr
										&& _splr.get() instanceof Map _slt
												? ((Slot) _slt.get(1)).m_7993_()
												: ItemStack.f_41583_).m_41784_().m_128461_("SpellName"));
				(entity instanceof Player _plr82 && _plr82.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellCost1", (entity instanceof Player _plr83
										&& _plr83.f_36096_ instanceof Supplier _splr
										&& _splr.get() instanceof Map _slt
												? ((Slot) _slt.get(1)).m_7993_()
												: ItemStack.f_41583_).m_41784_().m_128461_("SpellCost"));
				(entity instanceof Player _plr85 && _plr85.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellDescription1",
										(entity instanceof Player _plr86
												&& _plr86.f_36096_ instanceof Supplier _splr
												&& _splr.get() instanceof Map _slt
														? ((Slot) _slt.get(1)).m_7993_()
														: ItemStack.f_41583_).m_41784_()
																.m_128461_("SpellDescription"));
				(entity instanceof Player _plr88 && _plr88.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellCooldown1", (entity instanceof Player _plr89
										&& _plr89.f_36096_ instanceof Supplier _splr
										&& _splr.get() instanceof Map _slt
												? ((Slot) _slt.get(1)).m_7993_()
												: ItemStack.f_41583_).m_41784_().m_128461_("SpellCooldown"));
				// Only the slot that supplied the spell is emptied. For example, with slots 1 and
				// 3 filled, slot 1 is copied and cleared, and slot 3 stays in place. A later press
				// would then overwrite the suffix-1 tags with slot 3's data.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt) {
					((Slot) _slt.get(1)).m_5852_(ItemStack.f_41583_);
					// This broadcast is the only sync step on this path, because the other input
					// slots are not changed.
					_player.f_36096_.m_38946_();
				}
			} else if (new Object() {
				// This test runs only when slot 1 is empty. Its data still goes to the suffix-1
				// tags, not to suffix 2.
				public int getAmount(int sltid) {
					if (entity instanceof Player _plr) {
						if (_plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt) {
							ItemStack stack = ((Slot) _slt.get(sltid)).m_7993_();
							if (stack != null)
								return stack.m_41613_();
						}
					}
					return 0;
				}
			}.getAmount(2) > 0) {
				(entity instanceof Player _plr93 && _plr93.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellName1", (entity instanceof Player _plr94
										&& _plr94.f_36096_ instanceof Supplier _splr
										&& _splr.get() instanceof Map _slt
												? ((Slot) _slt.get(2)).m_7993_()
												: ItemStack.f_41583_).m_41784_().m_128461_("SpellName"));
				(entity instanceof Player _plr96 && _plr96.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellCost1", (entity instanceof Player _plr97
										&& _plr97.f_36096_ instanceof Supplier _splr
										&& _splr.get() instanceof Map _slt
												? ((Slot) _slt.get(2)).m_7993_()
												: ItemStack.f_41583_).m_41784_().m_128461_("SpellCost"));
				(entity instanceof Player _plr99 && _plr99.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellDescription1",
										(entity instanceof Player _plr100
												&& _plr100.f_36096_ instanceof Supplier _splr
												&& _splr.get() instanceof Map _slt
														? ((Slot) _slt.get(2)).m_7993_()
														: ItemStack.f_41583_).m_41784_()
																.m_128461_("SpellDescription"));
				(entity instanceof Player _plr102 && _plr102.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellCooldown1", (entity instanceof Player _plr103
										&& _plr103.f_36096_ instanceof Supplier _splr
										&& _splr.get() instanceof Map _slt
												? ((Slot) _slt.get(2)).m_7993_()
												: ItemStack.f_41583_).m_41784_().m_128461_("SpellCooldown"));
				// Slot 2 is the slot consumed here; slots 1 and 3 are not touched.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt) {
					((Slot) _slt.get(2)).m_5852_(ItemStack.f_41583_);
					_player.f_36096_.m_38946_();
				}
			} else if (new Object() {
				// This is the last fallback, tried only when slots 1 and 2 are both empty. If slot
				// 3 is empty as well, the chain ends with no tags copied and no slot emptied.
				public int getAmount(int sltid) {
					if (entity instanceof Player _plr) {
						if (_plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt) {
							ItemStack stack = ((Slot) _slt.get(sltid)).m_7993_();
							if (stack != null)
								return stack.m_41613_();
						}
					}
					return 0;
				}
			}.getAmount(3) > 0) {
				(entity instanceof Player _plr107 && _plr107.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellName1", (entity instanceof Player _plr108
										&& _plr108.f_36096_ instanceof Supplier _splr
										&& _splr.get() instanceof Map _slt
												? ((Slot) _slt.get(3)).m_7993_()
												: ItemStack.f_41583_).m_41784_().m_128461_("SpellName"));
				(entity instanceof Player _plr110 && _plr110.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellCost1", (entity instanceof Player _plr111
										&& _plr111.f_36096_ instanceof Supplier _splr
										&& _splr.get() instanceof Map _slt
												? ((Slot) _slt.get(3)).m_7993_()
												: ItemStack.f_41583_).m_41784_().m_128461_("SpellCost"));
				(entity instanceof Player _plr113 && _plr113.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellDescription1",
										(entity instanceof Player _plr114
												&& _plr114.f_36096_ instanceof Supplier _splr
												&& _splr.get() instanceof Map _slt
														? ((Slot) _slt.get(3)).m_7993_()
														: ItemStack.f_41583_).m_41784_()
																.m_128461_("SpellDescription"));
				(entity instanceof Player _plr116 && _plr116.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
								.m_128359_("SpellCooldown1", (entity instanceof Player _plr117
										&& _plr117.f_36096_ instanceof Supplier _splr
										&& _splr.get() instanceof Map _slt
												? ((Slot) _slt.get(3)).m_7993_()
												: ItemStack.f_41583_).m_41784_().m_128461_("SpellCooldown"));
				// Emptying slot 3 ends the single-spell path, and the method has no further step
				// after it.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt) {
					((Slot) _slt.get(3)).m_5852_(ItemStack.f_41583_);
					_player.f_36096_.m_38946_();
				}
			}
		}
	}
}
