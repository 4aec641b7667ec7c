/*
 * Draws a container screen for an infusion table. It shows an oversized background, four slot
 * frames, a title, hover tooltips and one infuse button. The constructor copies the block position
 * and player from the menu. The tooltips query procedure classes with that player every frame, so
 * their visibility follows the player's current state. The button sends a message with id 0 and
 * the position to the server, also runs the same handler locally, and is saved in the map shared
 * with the menu class.
 */
package net.lanrifen.necromancyplus.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.lanrifen.necromancyplus.NecromancyplusMod;
import net.lanrifen.necromancyplus.network.InfusionTableGUIButtonMessage;
import net.lanrifen.necromancyplus.procedures.ShowInfo2Procedure;
import net.lanrifen.necromancyplus.procedures.ShowInfo3Procedure;
import net.lanrifen.necromancyplus.procedures.ShowInfo4Procedure;
import net.lanrifen.necromancyplus.procedures.ShowInfoProcedure;
import net.lanrifen.necromancyplus.world.inventory.InfusionTableGUIMenu;

public class InfusionTableGUIScreen extends AbstractContainerScreen<InfusionTableGUIMenu> {
	/**
	 * Static map shared with the menu; each screen instance overwrites the button stored under its
	 * key.
	 */
	private final static HashMap<String, Object> guistate = InfusionTableGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_infuse;

	public InfusionTableGUIScreen(InfusionTableGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background is drawn at 384 by 192 from an offset of -102,-20, so it reaches past
		// these dimensions. Its right edge sits at 282 against 176, and its bottom edge at 172
		// against 166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);

		// Each tooltip box starts at the x of one slot frame drawn in the background method and
		// spans 24 pixels with strict bounds. For the frame at +96, mouseX must be from +97 to
		// +119. The frames are always drawn, but a tooltip only shows when its procedure returns
		// true.
		if (ShowInfo2Procedure.execute(entity) && mouseX > f_97735_ + 96 && mouseX < f_97735_ + 120 && mouseY > f_97736_ + 61 && mouseY < f_97736_ + 85)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.infusion_table_gui.tooltip_spell_1"), mouseX, mouseY);
		if (ShowInfo3Procedure.execute(entity) && mouseX > f_97735_ + 132 && mouseX < f_97735_ + 156 && mouseY > f_97736_ + 61 && mouseY < f_97736_ + 85)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.infusion_table_gui.tooltip_spell_2"), mouseX, mouseY);
		if (ShowInfo4Procedure.execute(entity) && mouseX > f_97735_ + 168 && mouseX < f_97735_ + 192 && mouseY > f_97736_ + 61 && mouseY < f_97736_ + 85)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.infusion_table_gui.tooltip_spell_3"), mouseX, mouseY);
		// This slot lies left of f_97735_, so its box uses a negative offset and accepts mouseX
		// values below f_97735_. It is tied to the first procedure and to the empty tooltip.
		if (ShowInfoProcedure.execute(entity) && mouseX > f_97735_ + -12 && mouseX < f_97735_ + 12 && mouseY > f_97736_ + 61 && mouseY < f_97736_ + 85)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.infusion_table_gui.tooltip_empty"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// A new location object is built for each of these draws on every frame. The four slot
		// draws differ only in their x offset.
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/infusiontablegui.png"), this.f_97735_ + -102, this.f_97736_ + -20, 0, 0, 384, 192, 384, 192);
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/infusiontableslot.png"), this.f_97735_ + -12, this.f_97736_ + 61, 0, 0, 18, 18, 18, 18);
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/infusiontableslot.png"), this.f_97735_ + 168, this.f_97736_ + 61, 0, 0, 18, 18, 18, 18);
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/infusiontableslot.png"), this.f_97735_ + 132, this.f_97736_ + 61, 0, 0, 18, 18, 18, 18);
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/infusiontableslot.png"), this.f_97735_ + 96, this.f_97736_ + 61, 0, 0, 18, 18, 18, 18);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.necromancyplus.infusion_table_gui.label_infusion_table"), -57, -2, -13312, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button uses the builder form. Its position +24,+61 and size 56 by 20 are fixed from
		// f_97735_ and f_97736_ when this method runs.
		button_infuse = Button.m_253074_(Component.m_237115_("gui.necromancyplus.infusion_table_gui.button_infuse"), e -> {
			// The server message goes out before the local handler call, so button action 0 runs
			// on both sides for the same block position.
			NecromancyplusMod.PACKET_HANDLER.sendToServer(new InfusionTableGUIButtonMessage(0, x, y, z));
			InfusionTableGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 24, this.f_97736_ + 61, 56, 20).m_253136_();
		// The button is saved into the shared map, replacing any earlier entry under this key,
		// before it is added to the screen.
		guistate.put("button:button_infuse", button_infuse);
		this.m_142416_(button_infuse);
	}
}
