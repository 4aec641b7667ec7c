// Stand-in for the game: a menu, a list of slots. On the server, broadcastChanges copies its slots'
// stacks to the client's copy of the menu.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
	private final MenuType<?> menuType;
	public AbstractContainerMenu clientCopy;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	public Slot m_38853_(int index) {
		return f_38839_.get(index);
	}

	public void m_38946_() {
		if (clientCopy != null)
			for (int i = 0; i < f_38839_.size(); ++i)
				clientCopy.m_38853_(i).m_5852_(m_38853_(i).m_7993_().m_41777_());
	}

	public abstract boolean m_6875_(Player player);

	public abstract ItemStack m_7648_(Player player, int index);

	/**
	 * Empty here; the game gives the cursor stack back.
	 */
	public void m_6877_(Player player) {
	}
}
