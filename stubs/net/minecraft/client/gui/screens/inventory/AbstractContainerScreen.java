// Stand-in for the game: a screen showing a menu: background, widgets, slot items, labels (drawn
// relative to the panel) and the tooltip of the item under the mouse.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.TooltipFlag;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	protected final T f_97732_;
	protected int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
	}

	@Override
	protected void m_7856_() {
		f_97735_ = (f_96543_ - f_97726_) / 2;
		f_97736_ = (f_96544_ - f_97727_) / 2;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		m_7286_(guiGraphics, partialTick, mouseX, mouseY);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
		for (Slot slot : f_97732_.f_38839_)
			if (slot.m_6657_())
				guiGraphics.drawn.add(new GuiGraphics.Drawn("item", slot.m_7993_().toString(), f_97735_ + slot.f_40220_, f_97736_ + slot.f_40221_));
		guiGraphics.offsetX = f_97735_;
		guiGraphics.offsetY = f_97736_;
		m_280003_(guiGraphics, mouseX, mouseY);
		guiGraphics.offsetX = guiGraphics.offsetY = 0;
	}

	protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Only the title here; the game also draws the inventory label.
		guiGraphics.m_280614_(f_96547_, f_96539_, 8, 6, 4210752, false);
	}

	protected void m_280072_(GuiGraphics guiGraphics, int x, int y) {
		// Each line of a hovered slot's item becomes its own entry; the game shows one tooltip,
		// and none while an item is carried.
		for (Slot slot : f_97732_.f_38839_)
			if (slot.m_6657_() && x >= f_97735_ + slot.f_40220_ && x < f_97735_ + slot.f_40220_ + 16 && y >= f_97736_ + slot.f_40221_ && y < f_97736_ + slot.f_40221_ + 16)
				slot.m_7993_().m_41651_(f_96541_.f_91074_, TooltipFlag.f_256752_).forEach(line -> guiGraphics.m_280557_(f_96547_, line, x, y));
	}

	@Override
	public void m_7379_() {
		f_96541_.f_91074_.m_6915_();
	}
}
