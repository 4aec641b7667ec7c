// Stand-in for the game: a player's inventory: 36 item slots (0-8 the hotbar), 4 armour, 1 off hand.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public int f_35977_;
	public final Player f_35978_;
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	/** Ticks each stack (selected only for the held hotbar slot), then Forge's armour tick. */
	public void m_36068_() {
		for (NonNullList<ItemStack> compartment : compartments)
			for (int i = 0; i < compartment.size(); ++i)
				if (!compartment.get(i).m_41619_())
					compartment.get(i).m_41666_(f_35978_.m_9236_(), f_35978_, i, compartment == f_35974_ && f_35977_ == i);
		for (ItemStack armor : f_35975_)
			if (!armor.m_41619_())
				armor.m_41720_().onArmorTick(armor, f_35978_.m_9236_(), f_35978_);
	}

	/** Adds the stack to matching stacks, then to empty slots; returns whether all of it went in. */
	public boolean m_36054_(ItemStack stack) {
		// An empty stack gives true here but false in the game, which also tries the selected slot
		// and the off hand first.
		for (int pass = 0; pass < 2 && !stack.m_41619_(); ++pass)
			for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); ++i) {
				ItemStack slot = f_35974_.get(i);
				if (pass == 0 && !slot.m_41619_() && ItemStack.m_150942_(slot, stack)) {
					int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
					slot.m_41769_(moved);
					stack.m_41774_(moved);
				} else if (pass == 1 && slot.m_41619_()) {
					f_35974_.set(i, stack.m_41777_());
					stack.m_41764_(0);
				}
			}
		return stack.m_41619_();
	}

	public void m_150079_(ItemStack stack) {
		if (!m_36054_(stack))
			f_35978_.m_36176_(stack, false);
	}

	@Override
	public int m_6643_() {
		return f_35974_.size() + f_35975_.size() + f_35976_.size();
	}

	private NonNullList<ItemStack> compartment(int slot) {
		return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		// Slots past 40 read the off hand here; the game gives an empty stack.
		return compartment(slot).get(slot < 36 ? slot : slot < 40 ? slot - 36 : 0);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		compartment(slot).set(slot < 36 ? slot : slot < 40 ? slot - 36 : 0, stack);
	}

	/**
	 * Does nothing here; the game counts each change.
	 */
	@Override
	public void m_6596_() {
	}
}
