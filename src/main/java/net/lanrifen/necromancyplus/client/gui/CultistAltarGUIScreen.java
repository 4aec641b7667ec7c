/*
 * Draws a container screen for an altar block. It shows a fixed background texture, an optional
 * level-up icon, fixed and computed text labels, hover tooltips and one level-up button. The
 * constructor copies the world, block position and player from the menu. Each frame the draw
 * methods pass that player to procedure classes, so the icon, tooltips and counts follow its
 * current state without any stored flags. Clicking the button sends a message with button id 0 and
 * the position to the server, then runs the same handler at once on this side. The button is also
 * stored in the map shared with the menu class.
 */
package net.lanrifen.necromancyplus.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.lanrifen.necromancyplus.NecromancyplusMod;
import net.lanrifen.necromancyplus.network.CultistAltarGUIButtonMessage;
import net.lanrifen.necromancyplus.procedures.HowManyBloodFlasksProcedure;
import net.lanrifen.necromancyplus.procedures.HowManySoulsProcedure;
import net.lanrifen.necromancyplus.procedures.ShowInfo2Procedure;
import net.lanrifen.necromancyplus.procedures.ShowInfo3Procedure;
import net.lanrifen.necromancyplus.procedures.ShowInfoProcedure;
import net.lanrifen.necromancyplus.procedures.ShowLevelUpProcedure;
import net.lanrifen.necromancyplus.world.inventory.CultistAltarGUIMenu;

public class CultistAltarGUIScreen extends AbstractContainerScreen<CultistAltarGUIMenu> {
	/**
	 * This is the same map object as the menu's static field, so every screen instance writes into
	 * it and a later entry replaces an earlier one under the same key.
	 */
	private final static HashMap<String, Object> guistate = CultistAltarGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it is sent unchanged in every button message and local
	 * handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_level_up;

	public CultistAltarGUIScreen(CultistAltarGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background draw below passes these two values as both the region size and the full
		// texture size, so the texture file is expected to be 357 by 166.
		this.f_97726_ = 357;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("necromancyplus:textures/screens/cultist_altar_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);

		// Each tooltip needs its procedure to return true and the mouse strictly inside a 24-pixel
		// box. For example, with f_97735_ at 50 the first box accepts mouseX from 154 to 176 only.
		if (ShowInfoProcedure.execute(entity) && mouseX > f_97735_ + 103 && mouseX < f_97735_ + 127 && mouseY > f_97736_ + 31 && mouseY < f_97736_ + 55)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.cultist_altar_gui.tooltip_pure_soul"), mouseX, mouseY);
		if (ShowInfo2Procedure.execute(entity) && mouseX > f_97735_ + 157 && mouseX < f_97735_ + 181 && mouseY > f_97736_ + 30 && mouseY < f_97736_ + 54)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.cultist_altar_gui.tooltip_totem_of_undying"), mouseX, mouseY);
		if (ShowInfo3Procedure.execute(entity) && mouseX > f_97735_ + 211 && mouseX < f_97735_ + 235 && mouseY > f_97736_ + 32 && mouseY < f_97736_ + 56)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.cultist_altar_gui.tooltip_blood_flask"), mouseX, mouseY);
		// This box, 158 to 182 by 59 to 83 relative, surrounds the 18-pixel icon drawn at 160,61
		// in the background method. Both check the same procedure, so this tooltip can only show
		// while the icon is drawn.
		if (ShowLevelUpProcedure.execute(entity) && mouseX > f_97735_ + 158 && mouseX < f_97735_ + 182 && mouseY > f_97736_ + 59 && mouseY < f_97736_ + 83)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.cultist_altar_gui.tooltip_level_up"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The base texture is drawn first so that the optional icon is layered over it; blending
		// stays on for both draws and is switched off afterwards.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Unlike the base texture, which is held in a static field, this icon's location object is
		// built anew on every frame it is drawn.
		if (ShowLevelUpProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/expupgrademinecraftgui.png"), this.f_97735_ + 160, this.f_97736_ + 61, 0, 0, 18, 18, 18, 18);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true keeps the key from also reaching the superclass handler.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.necromancyplus.cultist_altar_gui.label_cultist_altar"), 16, 7, -12829636, false);
		// The two procedure results are drawn as plain strings, with the fixed totem line at y 178
		// between them, giving rows at 169, 178 and 187.
		guiGraphics.m_280056_(f_96547_, HowManySoulsProcedure.execute(entity), 7, 169, -65536, false);
		guiGraphics.m_280056_(f_96547_, HowManyBloodFlasksProcedure.execute(entity), 7, 187, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.necromancyplus.cultist_altar_gui.label_you_need_1_totem_of_undying"), 7, 178, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.necromancyplus.cultist_altar_gui.label_info"), 286, 7, -16738048, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.necromancyplus.cultist_altar_gui.label_spells_are_stronger"), 277, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.necromancyplus.cultist_altar_gui.label_stronger_higher"), 277, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.necromancyplus.cultist_altar_gui.label_higher_is_your"), 277, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.necromancyplus.cultist_altar_gui.label_necromancer"), 277, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.necromancyplus.cultist_altar_gui.label_level"), 277, 52, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The position +142,+61 and size 66 by 20 are fixed from f_97735_ and f_97736_ when this
		// method runs. The button overlaps the 18-pixel icon drawn at +160,+61.
		button_level_up = new PlainTextButton(this.f_97735_ + 142, this.f_97736_ + 61, 66, 20, Component.m_237115_("gui.necromancyplus.cultist_altar_gui.button_level_up"), e -> {
			// The message is sent first and the handler is then called locally, so button action 0
			// runs on both sides for the same block position.
			NecromancyplusMod.PACKET_HANDLER.sendToServer(new CultistAltarGUIButtonMessage(0, x, y, z));
			CultistAltarGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, f_96547_);
		// The button is stored under its key before it is added to the screen, replacing whatever
		// another screen instance left in the shared map.
		guistate.put("button:button_level_up", button_level_up);
		this.m_142416_(button_level_up);
	}
}
