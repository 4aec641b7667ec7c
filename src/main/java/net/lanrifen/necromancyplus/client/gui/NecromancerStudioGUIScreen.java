/*
 * Draws a container screen for a studio block. It shows a background texture, an optional level-up
 * icon, text labels including one computed count, hover tooltips and one level-up button. The
 * constructor takes the world, block position and player from the menu. Each frame the draw
 * methods pass that player to procedure classes, so what is shown tracks the player's current
 * state. Pressing the button sends id 0 with the block position to the server and then runs the
 * same handler on this side, and the button is kept in a static map shared with the menu class.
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
import net.lanrifen.necromancyplus.network.NecromancerStudioGUIButtonMessage;
import net.lanrifen.necromancyplus.procedures.ShowHowManySoulChalichesProcedure;
import net.lanrifen.necromancyplus.procedures.ShowInfo2Procedure;
import net.lanrifen.necromancyplus.procedures.ShowInfo3Procedure;
import net.lanrifen.necromancyplus.procedures.ShowInfoProcedure;
import net.lanrifen.necromancyplus.procedures.ShowLevelUpProcedure;
import net.lanrifen.necromancyplus.world.inventory.NecromancerStudioGUIMenu;

public class NecromancerStudioGUIScreen extends AbstractContainerScreen<NecromancerStudioGUIMenu> {
	/**
	 * Refers to the menu's static map, so all instances of this screen read and write the same
	 * entries.
	 */
	private final static HashMap<String, Object> guistate = NecromancerStudioGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu and passed unchanged with every button press.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_level_up;

	public NecromancerStudioGUIScreen(NecromancerStudioGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background draw below passes these values as both the draw size and the texture
		// size, so the image file is expected to be 374 by 166.
		this.f_97726_ = 374;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("necromancyplus:textures/screens/necromancer_studio_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);

		// A tooltip appears only if its procedure returns true and the mouse is strictly inside
		// its 24-pixel box. For example, with f_97735_ at 40 the first box takes mouseX from 152
		// to 174.
		if (ShowInfoProcedure.execute(entity) && mouseX > f_97735_ + 111 && mouseX < f_97735_ + 135 && mouseY > f_97736_ + 31 && mouseY < f_97736_ + 55)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.necromancer_studio_gui.tooltip_pure_soul"), mouseX, mouseY);
		if (ShowInfo2Procedure.execute(entity) && mouseX > f_97735_ + 165 && mouseX < f_97735_ + 189 && mouseY > f_97736_ + 30 && mouseY < f_97736_ + 54)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.necromancer_studio_gui.tooltip_totem_of_undying"), mouseX, mouseY);
		if (ShowInfo3Procedure.execute(entity) && mouseX > f_97735_ + 219 && mouseX < f_97735_ + 243 && mouseY > f_97736_ + 32 && mouseY < f_97736_ + 56)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.necromancer_studio_gui.tooltip_blood_flask"), mouseX, mouseY);
		// The relative box 166 to 190 by 59 to 83 surrounds the 18-pixel icon at 168,61. Both
		// check the same procedure, so this tooltip and the icon appear together.
		if (ShowLevelUpProcedure.execute(entity) && mouseX > f_97735_ + 166 && mouseX < f_97735_ + 190 && mouseY > f_97736_ + 59 && mouseY < f_97736_ + 83)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.necromancer_studio_gui.tooltip_level_up"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The base texture is drawn first and the optional icon over it, both with blending
		// enabled; blending is turned off after both draws.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The icon's location object is rebuilt on every frame in which the procedure returns
		// true.
		if (ShowLevelUpProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/expupgrademinecraftgui.png"), this.f_97735_ + 168, this.f_97736_ + 61, 0, 0, 18, 18, 18, 18);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true stops the key from also going to the superclass.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.necromancyplus.necromancer_studio_gui.label_cultist_altar"), 15, 7, -12829636, false);
		// The computed count is drawn as a string at y 169, above two fixed requirement lines at
		// 178 and 187, each row 9 pixels apart.
		guiGraphics.m_280056_(f_96547_, ShowHowManySoulChalichesProcedure.execute(entity), 6, 169, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.necromancyplus.necromancer_studio_gui.label_you_need_1_totem_of_undying"), 6, 178, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.necromancyplus.necromancer_studio_gui.label_you_need_1_decayed_grimoire"), 6, 187, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.necromancyplus.necromancer_studio_gui.label_info"), 294, 7, -16738048, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.necromancyplus.necromancer_studio_gui.label_spells_are"), 285, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.necromancyplus.necromancer_studio_gui.label_stronger_the"), 285, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.necromancyplus.necromancer_studio_gui.label_higher_your"), 285, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.necromancyplus.necromancer_studio_gui.label_necromancer"), 285, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.necromancyplus.necromancer_studio_gui.label_level"), 285, 52, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The position +150,+61 and size 66 by 20 come from f_97735_ and f_97736_ at the time this
		// runs. The button spans x 150 to 216, which covers the icon at +168,+61.
		button_level_up = new PlainTextButton(this.f_97735_ + 150, this.f_97736_ + 61, 66, 20, Component.m_237115_("gui.necromancyplus.necromancer_studio_gui.button_level_up"), e -> {
			// The message goes to the server first, and the same action 0 is then handled locally
			// for the same position.
			NecromancyplusMod.PACKET_HANDLER.sendToServer(new NecromancerStudioGUIButtonMessage(0, x, y, z));
			NecromancerStudioGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, f_96547_);
		// The button is stored under its key in the shared map before being added to the screen,
		// replacing what another screen instance stored there.
		guistate.put("button:button_level_up", button_level_up);
		this.m_142416_(button_level_up);
	}
}
