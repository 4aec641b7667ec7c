/*
 * Builds the client-side skill tree screen for SkillTreeGUIMenu. It draws a 366 by 225 background,
 * nineteen 26 by 26 image buttons, nineteen hover tooltips and up to nineteen 16 by 16 green
 * markers. m_7856_ creates the buttons and puts each into the guistate map it shares with the
 * menu; a click sends a SkillTreeGUIButtonMessage with an id from 0 to 18 and the menu's x, y, z
 * to the server, and also runs handleButtonAction locally with the same arguments. Each frame,
 * m_7286_ draws the background and asks one Show procedure per marker whether to draw it,
 * m_280003_ writes the title, skill point and level text, and m_88315_ shows the tooltip for the
 * button under the mouse. Buttons, hit boxes and markers are all placed as offsets from f_97735_
 * and f_97736_, so they move together.
 */
package net.lanrifen.necromancyplus.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.lanrifen.necromancyplus.NecromancyplusMod;
import net.lanrifen.necromancyplus.network.SkillTreeGUIButtonMessage;
import net.lanrifen.necromancyplus.procedures.ShowLevelProcedure;
import net.lanrifen.necromancyplus.procedures.ShowPunta17Procedure;
import net.lanrifen.necromancyplus.procedures.ShowSkillpointsProcedure;
import net.lanrifen.necromancyplus.procedures.ShowSpunt11Procedure;
import net.lanrifen.necromancyplus.procedures.ShowSpunta10Procedure;
import net.lanrifen.necromancyplus.procedures.ShowSpunta12Procedure;
import net.lanrifen.necromancyplus.procedures.ShowSpunta13Procedure;
import net.lanrifen.necromancyplus.procedures.ShowSpunta14Procedure;
import net.lanrifen.necromancyplus.procedures.ShowSpunta15Procedure;
import net.lanrifen.necromancyplus.procedures.ShowSpunta16Procedure;
import net.lanrifen.necromancyplus.procedures.ShowSpunta18Procedure;
import net.lanrifen.necromancyplus.procedures.ShowSpunta19Procedure;
import net.lanrifen.necromancyplus.procedures.ShowSpunta1Procedure;
import net.lanrifen.necromancyplus.procedures.ShowSpunta2Procedure;
import net.lanrifen.necromancyplus.procedures.ShowSpunta3Procedure;
import net.lanrifen.necromancyplus.procedures.ShowSpunta4Procedure;
import net.lanrifen.necromancyplus.procedures.ShowSpunta5Procedure;
import net.lanrifen.necromancyplus.procedures.ShowSpunta6Procedure;
import net.lanrifen.necromancyplus.procedures.ShowSpunta7Procedure;
import net.lanrifen.necromancyplus.procedures.ShowSpunta8Procedure;
import net.lanrifen.necromancyplus.procedures.ShowSpunta9Procedure;
import net.lanrifen.necromancyplus.world.inventory.SkillTreeGUIMenu;

/**
 * Container screen tied to SkillTreeGUIMenu; every world, position and player value it uses comes
 * from that menu.
 */
public class SkillTreeGUIScreen extends AbstractContainerScreen<SkillTreeGUIMenu> {
	/**
	 * This is the menu's own map object, so buttons stored here under "button:" keys can be read
	 * through SkillTreeGUIMenu.guistate; because the field is static, every instance of this
	 * screen writes to the same map.
	 */
	private final static HashMap<String, Object> guistate = SkillTreeGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu; these coordinates travel unchanged in every button message and
	 * every local handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * The player passed to every Show procedure, both label procedures and handleButtonAction.
	 */
	private final Player entity;
	/**
	 * Button fields are reassigned on each m_7856_ call; only the most recent set is held here and
	 * in guistate.
	 */
	ImageButton imagebutton_guiskillthingy;
	ImageButton imagebutton_guiskillthingy1;
	ImageButton imagebutton_guiskillthingy2;
	ImageButton imagebutton_guiskillthingy3;
	ImageButton imagebutton_guiskillthingy4;
	ImageButton imagebutton_guiskillthingy5;
	ImageButton imagebutton_guiskillthingy6;
	ImageButton imagebutton_guiskillthingy7;
	ImageButton imagebutton_skill9;
	ImageButton imagebutton_skill10;
	ImageButton imagebutton_skill11;
	ImageButton imagebutton_skill12;
	ImageButton imagebutton_skill13;
	ImageButton imagebutton_skill14;
	ImageButton imagebutton_skill15;
	ImageButton imagebutton_skill16;
	ImageButton imagebutton_skill17;
	ImageButton imagebutton_skill18;
	ImageButton imagebutton_skill19;

	public SkillTreeGUIScreen(SkillTreeGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// All five values come from the menu and not from the inventory argument, so the screen
		// acts on the position and player the menu was opened with.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values are 176 and 166, yet the background in m_7286_ starts at offset -93, -29,
		// and buttons reach x offset 204 + 26 = 230, well past 176.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draw order matters: m_280273_ runs first, then super, then m_280072_, then the tooltips, so
	 * tooltip text is drawn after everything the super call draws and sits on top of it.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hit box repeats the position of one button and is 24 pixels on a side with strict
		// bounds; with f_97735_ = 100, this box accepts mouseX 35 to 57 while the button spans 34
		// to 59, so the outer ring of a button shows no tooltip.
		if (mouseX > f_97735_ - 66 && mouseX < f_97735_ - 66 + 24 && mouseY > f_97736_ + 16
				&& mouseY < f_97736_ + 16 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.skill_tree_gui.tooltip_using_a_sacrificial_knife_on_a_m"),
					mouseX, mouseY);
		// Columns sit 45 apart (-66, -21, 24 on the left, 114, 159, 204 on the right) and rows 36
		// apart; both gaps exceed 24, so no two boxes overlap and at most one tooltip draws per
		// frame.
		if (mouseX > f_97735_ - 21 && mouseX < f_97735_ - 21 + 24 && mouseY > f_97736_ + 16
				&& mouseY < f_97736_ + 16 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.skill_tree_gui.tooltip_at_night_you_gain_a_20_movement"),
					mouseX, mouseY);
		// Hit boxes are not listed in button order; this one matches imagebutton_guiskillthingy3
		// at -66, 124, which sends id 3.
		if (mouseX > f_97735_ - 66 && mouseX < f_97735_ - 66 + 24 && mouseY > f_97736_ + 124
				&& mouseY < f_97736_ + 124 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.skill_tree_gui.tooltip_when_using_a_novice_necromancy_s"),
					mouseX, mouseY);
		// Matches imagebutton_guiskillthingy2 at 24, 16 (id 2).
		if (mouseX > f_97735_ + 24 && mouseX < f_97735_ + 24 + 24 && mouseY > f_97736_ + 16
				&& mouseY < f_97736_ + 16 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.skill_tree_gui.tooltip_grants_immunity_to_wither_effect"),
					mouseX, mouseY);
		// Matches imagebutton_guiskillthingy5 at -21, 52 (id 5); here it comes before the box for
		// guiskillthingy4, the reverse of the creation order in m_7856_.
		if (mouseX > f_97735_ - 21 && mouseX < f_97735_ - 21 + 24 && mouseY > f_97736_ + 52
				&& mouseY < f_97736_ + 52 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.skill_tree_gui.tooltip_2p_summons_2_undeads_when_cas"),
					mouseX, mouseY);
		if (mouseX > f_97735_ + 24 && mouseX < f_97735_ + 24 + 24 && mouseY > f_97736_ + 52
				&& mouseY < f_97736_ + 52 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.skill_tree_gui.tooltip_2p_lower_the_chance_of_spawnin"),
					mouseX, mouseY);
		if (mouseX > f_97735_ - 66 && mouseX < f_97735_ - 66 + 24 && mouseY > f_97736_ + 88
				&& mouseY < f_97736_ + 88 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.skill_tree_gui.tooltip_3p_grants_the_ability_to_steal"),
					mouseX, mouseY);
		if (mouseX > f_97735_ - 21 && mouseX < f_97735_ - 21 + 24 && mouseY > f_97736_ + 88
				&& mouseY < f_97736_ + 88 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.skill_tree_gui.tooltip_2p_when_you_kill_an_entity_1"),
					mouseX, mouseY);
		// The right group starts here and matches imagebutton_skill9 (id 8) at 204, -11; that
		// group uses rows -11, 25 and 61 instead of the left group's 16, 52, 88 and 124.
		if (mouseX > f_97735_ + 204 && mouseX < f_97735_ + 204 + 24 && mouseY > f_97736_ - 11
				&& mouseY < f_97736_ - 11 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.skill_tree_gui.tooltip_3p_regen_05_of_your_health_p"),
					mouseX, mouseY);
		if (mouseX > f_97735_ + 159 && mouseX < f_97735_ + 159 + 24 && mouseY > f_97736_ - 11
				&& mouseY < f_97736_ - 11 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.skill_tree_gui.tooltip_3p_gives_1_armor_point_per_le"),
					mouseX, mouseY);
		// Matches imagebutton_skill11 at 114, 61, the only right-group button in the 61 row.
		if (mouseX > f_97735_ + 114 && mouseX < f_97735_ + 114 + 24 && mouseY > f_97736_ + 61
				&& mouseY < f_97736_ + 61 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.skill_tree_gui.tooltip_5p_grants_a_chance_to_avoid_de"),
					mouseX, mouseY);
		if (mouseX > f_97735_ + 114 && mouseX < f_97735_ + 114 + 24 && mouseY > f_97736_ - 11
				&& mouseY < f_97736_ - 11 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.skill_tree_gui.tooltip_3p_makes_undead_unable_to_targ"),
					mouseX, mouseY);
		// Matches imagebutton_skill13 at 24, 88 (id 12), a left-group position even though the
		// name continues the skill numbering.
		if (mouseX > f_97735_ + 24 && mouseX < f_97735_ + 24 + 24 && mouseY > f_97736_ + 88
				&& mouseY < f_97736_ + 88 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.skill_tree_gui.tooltip_1p_grants_night_vision"), mouseX,
					mouseY);
		// Matches imagebutton_skill14 at -66, 52 (id 13).
		if (mouseX > f_97735_ - 66 && mouseX < f_97735_ - 66 + 24 && mouseY > f_97736_ + 52
				&& mouseY < f_97736_ + 52 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.skill_tree_gui.tooltip_2p_grants_immunity_from_poison"),
					mouseX, mouseY);
		if (mouseX > f_97735_ - 21 && mouseX < f_97735_ - 21 + 24 && mouseY > f_97736_ + 124
				&& mouseY < f_97736_ + 124 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.skill_tree_gui.tooltip_3p_regen_some_soulpower_per_mi"),
					mouseX, mouseY);
		if (mouseX > f_97735_ + 159 && mouseX < f_97735_ + 159 + 24 && mouseY > f_97736_ + 25
				&& mouseY < f_97736_ + 25 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.skill_tree_gui.tooltip_3p_grants_flying_in_exchange_o"),
					mouseX, mouseY);
		if (mouseX > f_97735_ + 114 && mouseX < f_97735_ + 114 + 24 && mouseY > f_97736_ + 25
				&& mouseY < f_97736_ + 25 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.skill_tree_gui.tooltip_5p_gives_1_hp_per_necromancer"),
					mouseX, mouseY);
		if (mouseX > f_97735_ + 24 && mouseX < f_97735_ + 24 + 24 && mouseY > f_97736_ + 124
				&& mouseY < f_97736_ + 124 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.skill_tree_gui.tooltip_1p_30_max_health_30_max_s"), mouseX,
					mouseY);
		// Last of the nineteen boxes, matching imagebutton_skill19 at 204, 25 (id 18); a new
		// button gets no tooltip unless a box with its exact offsets is added here.
		if (mouseX > f_97735_ + 204 && mouseX < f_97735_ + 204 + 24 && mouseY > f_97736_ + 25
				&& mouseY < f_97736_ + 25 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.necromancyplus.skill_tree_gui.tooltip_4p_everyone_in_a_big_radius_be"),
					mouseX, mouseY);
	}

	/**
	 * Single background sheet; the draw in m_7286_ gives 366 by 225 both as the drawn size and as
	 * the sheet size, so the image is drawn at one pixel per texel.
	 */
	private static final ResourceLocation texture = new ResourceLocation(
			"necromancyplus:textures/screens/doublebookgui.png");

	/**
	 * Background pass. The shader color is reset to opaque white so no earlier tint carries over,
	 * and blending stays on only while the background and markers are drawn.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Covers x offsets -93 to 273 and y offsets -29 to 196, which holds both button groups (x
		// -66 to 230, y -11 to 150).
		guiGraphics.m_280163_(texture, this.f_97735_ - 93, this.f_97736_ - 29, 0, 0, 366, 225, 366,
				225);
		// Each marker lands 27 right and 9 down from its button's corner: the button at -66, 16
		// spans x -66 to -41, and this marker starts at -39. Spunta1 to Spunta4 mark
		// guiskillthingy to guiskillthingy3 in turn.
		if (ShowSpunta1Procedure.execute(entity))
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/guispuntaverde.png"), this.f_97735_ - 39, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		if (ShowSpunta2Procedure.execute(entity))
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/guispuntaverde.png"), this.f_97735_ + 6, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		if (ShowSpunta3Procedure.execute(entity))
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/guispuntaverde.png"), this.f_97735_ + 51, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		if (ShowSpunta4Procedure.execute(entity))	
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/guispuntaverde.png"), this.f_97735_ - 39, this.f_97736_ + 133, 0, 0, 16, 16, 16, 16);
		// Spunta5 marks the button at -21, 52 (guiskillthingy5, id 5), and Spunta6 marks the one
		// at 24, 52 (guiskillthingy4, id 4).
		if (ShowSpunta5Procedure.execute(entity))
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/guispuntaverde.png"), this.f_97735_ + 6, this.f_97736_ + 61, 0, 0, 16, 16, 16, 16);
		if (ShowSpunta6Procedure.execute(entity))
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/guispuntaverde.png"), this.f_97735_ + 51, this.f_97736_ + 61, 0, 0, 16, 16, 16, 16);
		// Spunta7 and Spunta8 mark guiskillthingy6 and guiskillthingy7 (ids 6 and 7).
		if (ShowSpunta7Procedure.execute(entity))
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/guispuntaverde.png"), this.f_97735_ - 39, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);
		if (ShowSpunta8Procedure.execute(entity))
	    guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/guispuntaverde.png"), this.f_97735_ + 6, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);
		// From here on, each procedure numbered N marks imagebutton_skillN: 231, -2 is 27 right
		// and 9 down from skill9 at 204, -11.
		if (ShowSpunta9Procedure.execute(entity))
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/guispuntaverde.png"), this.f_97735_ + 231, this.f_97736_ - 2, 0, 0, 16, 16, 16, 16);
		if (ShowSpunta10Procedure.execute(entity))
	    guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/guispuntaverde.png"), this.f_97735_ + 186, this.f_97736_ - 2, 0, 0, 16, 16, 16, 16);
		// ShowSpunt11Procedure, like ShowPunta17Procedure further down, follows the same pattern
		// despite its spelling; it marks skill11 at 114, 61.
		if (ShowSpunt11Procedure.execute(entity))
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/guispuntaverde.png"), this.f_97735_ + 141, this.f_97736_ + 70, 0, 0, 16, 16, 16, 16);
		if (ShowSpunta12Procedure.execute(entity))
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/guispuntaverde.png"), this.f_97735_ + 141, this.f_97736_ - 2, 0, 0, 16, 16, 16, 16);
		// Spunta13 marks skill13 at 24, 88, a left-group position.
		if (ShowSpunta13Procedure.execute(entity))
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/guispuntaverde.png"), this.f_97735_ + 51, this.f_97736_ + 97, 0, 0, 16, 16, 16, 16);
		if (ShowSpunta14Procedure.execute(entity))
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/guispuntaverde.png"), this.f_97735_ - 39, this.f_97736_ + 61, 0, 0, 16, 16, 16, 16);
		if (ShowSpunta15Procedure.execute(entity))
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/guispuntaverde.png"), this.f_97735_ + 6, this.f_97736_ + 133, 0, 0, 16, 16, 16, 16);
		if (ShowSpunta16Procedure.execute(entity))
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/guispuntaverde.png"), this.f_97735_ + 186, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		if (ShowPunta17Procedure.execute(entity))	
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/guispuntaverde.png"), this.f_97735_ + 141, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		if (ShowSpunta18Procedure.execute(entity))
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/guispuntaverde.png"), this.f_97735_ + 51, this.f_97736_ + 133, 0, 0, 16, 16, 16, 16);
		if (ShowSpunta19Procedure.execute(entity))
		guiGraphics.m_280163_(new ResourceLocation("necromancyplus:textures/screens/guispuntaverde.png"), this.f_97735_ + 231, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		// Matches the enableBlend above, so drawing after this pass is not blended.
		RenderSystem.disableBlend();
	}

	/**
	 * Intercepts one key code before the default key handling.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed: m_6915_ is called on f_96541_.f_91074_ and true is returned,
		// so super.m_7933_ never sees it; every other key falls through unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Text pass. Unlike every other position in this class, these coordinates add no f_97735_ or
	 * f_97736_ term and are used as given.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.necromancyplus.skill_tree_gui.label_necromancy_skilltree"), -75,
				-11, -12829636, false);
		// The skill point text is fetched from ShowSkillpointsProcedure on every call, not cached,
		// so each frame shows the current value.
		guiGraphics.m_280056_(this.f_96547_, ShowSkillpointsProcedure.execute(entity), -75, -2, -16724992, false);
		// The level text is fetched per call in the same way and placed at -12, 169.
		guiGraphics.m_280056_(this.f_96547_,ShowLevelProcedure.execute(entity), -12, 169, -16751104, false);
	}

	/**
	 * Builds all nineteen buttons. super runs first, and each position is read from f_97735_ and
	 * f_97736_ once, when the button is created, not again per frame.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// 26 by 26 at the given offset; texture from u 0, v 0 with a 26 pixel step in a 26 by 52
		// sheet, which holds two stacked 26 by 26 frames.
		imagebutton_guiskillthingy = new ImageButton(this.f_97735_ - 66, this.f_97736_ + 16, 26, 26, 0, 0, 26,
				new ResourceLocation("necromancyplus:textures/screens/atlas/imagebutton_guiskillthingy.png"), 26, 52,
				e -> {
					// The packet is sent before the local handleButtonAction call; both get the
					// same id and x, y, z, so the click is handled on the server and on this
					// client.
					NecromancyplusMod.PACKET_HANDLER.sendToServer(new SkillTreeGUIButtonMessage(0, x, y, z));
					SkillTreeGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored under "button:" plus the field name; a later m_7856_ call replaces the entry with
		// the new button object.
		guistate.put("button:imagebutton_guiskillthingy", imagebutton_guiskillthingy);
		this.m_142416_(imagebutton_guiskillthingy);
		// Ids rise by one per button in creation order, 0 to 18, and only the id tells the handler
		// which button was pressed.
		imagebutton_guiskillthingy1 = new ImageButton(this.f_97735_ - 21, this.f_97736_ + 16, 26, 26, 0, 0, 26,
				new ResourceLocation("necromancyplus:textures/screens/atlas/imagebutton_guiskillthingy1.png"), 26, 52,
				e -> {
					NecromancyplusMod.PACKET_HANDLER.sendToServer(new SkillTreeGUIButtonMessage(1, x, y, z));
					SkillTreeGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_guiskillthingy1", imagebutton_guiskillthingy1);
		this.m_142416_(imagebutton_guiskillthingy1);
		imagebutton_guiskillthingy2 = new ImageButton(this.f_97735_ + 24, this.f_97736_ + 16, 26, 26, 0, 0, 26,
				new ResourceLocation("necromancyplus:textures/screens/atlas/imagebutton_guiskillthingy2.png"), 26, 52,
				e -> {
					NecromancyplusMod.PACKET_HANDLER.sendToServer(new SkillTreeGUIButtonMessage(2, x, y, z));
					SkillTreeGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_guiskillthingy2", imagebutton_guiskillthingy2);
		this.m_142416_(imagebutton_guiskillthingy2);
		imagebutton_guiskillthingy3 = new ImageButton(this.f_97735_ - 66, this.f_97736_ + 124, 26, 26, 0, 0, 26,
				new ResourceLocation("necromancyplus:textures/screens/atlas/imagebutton_guiskillthingy3.png"), 26, 52,
				e -> {
					NecromancyplusMod.PACKET_HANDLER.sendToServer(new SkillTreeGUIButtonMessage(3, x, y, z));
					SkillTreeGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_guiskillthingy3", imagebutton_guiskillthingy3);
		this.m_142416_(imagebutton_guiskillthingy3);
		imagebutton_guiskillthingy4 = new ImageButton(this.f_97735_ + 24, this.f_97736_ + 52, 26, 26, 0, 0, 26,
				new ResourceLocation("necromancyplus:textures/screens/atlas/imagebutton_guiskillthingy4.png"), 26, 52,
				e -> {
					NecromancyplusMod.PACKET_HANDLER.sendToServer(new SkillTreeGUIButtonMessage(4, x, y, z));
					SkillTreeGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_guiskillthingy4", imagebutton_guiskillthingy4);
		this.m_142416_(imagebutton_guiskillthingy4);
		imagebutton_guiskillthingy5 = new ImageButton(this.f_97735_ - 21, this.f_97736_ + 52, 26, 26, 0, 0, 26,
				new ResourceLocation("necromancyplus:textures/screens/atlas/imagebutton_guiskillthingy5.png"), 26, 52,
				e -> {
					NecromancyplusMod.PACKET_HANDLER.sendToServer(new SkillTreeGUIButtonMessage(5, x, y, z));
					SkillTreeGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_guiskillthingy5", imagebutton_guiskillthingy5);
		this.m_142416_(imagebutton_guiskillthingy5);
		imagebutton_guiskillthingy6 = new ImageButton(this.f_97735_ - 66, this.f_97736_ + 88, 26, 26, 0, 0, 26,
				new ResourceLocation("necromancyplus:textures/screens/atlas/imagebutton_guiskillthingy6.png"), 26, 52,
				e -> {
					NecromancyplusMod.PACKET_HANDLER.sendToServer(new SkillTreeGUIButtonMessage(6, x, y, z));
					SkillTreeGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_guiskillthingy6", imagebutton_guiskillthingy6);
		this.m_142416_(imagebutton_guiskillthingy6);
		imagebutton_guiskillthingy7 = new ImageButton(this.f_97735_ - 21, this.f_97736_ + 88, 26, 26, 0, 0, 26,
				new ResourceLocation("necromancyplus:textures/screens/atlas/imagebutton_guiskillthingy7.png"), 26, 52,
				e -> {
					NecromancyplusMod.PACKET_HANDLER.sendToServer(new SkillTreeGUIButtonMessage(7, x, y, z));
					SkillTreeGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_guiskillthingy7", imagebutton_guiskillthingy7);
		this.m_142416_(imagebutton_guiskillthingy7);
		// imagebutton_skill9 sends id 8: from here on each skillN field sends N - 1, so skill19
		// sends 18.
		imagebutton_skill9 = new ImageButton(this.f_97735_ + 204, this.f_97736_ - 11, 26, 26, 0, 0, 26,
				new ResourceLocation("necromancyplus:textures/screens/atlas/imagebutton_skill9.png"), 26, 52,
				e -> {
					NecromancyplusMod.PACKET_HANDLER.sendToServer(new SkillTreeGUIButtonMessage(8, x, y, z));
					SkillTreeGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_skill9", imagebutton_skill9);
		this.m_142416_(imagebutton_skill9);
		imagebutton_skill10 = new ImageButton(this.f_97735_ + 159, this.f_97736_ - 11, 26, 26, 0, 0, 26,
				new ResourceLocation("necromancyplus:textures/screens/atlas/imagebutton_skill10.png"), 26, 52,
				e -> {
					NecromancyplusMod.PACKET_HANDLER.sendToServer(new SkillTreeGUIButtonMessage(9, x, y, z));
					SkillTreeGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_skill10", imagebutton_skill10);
		this.m_142416_(imagebutton_skill10);
		// skill11 is created before skill12 and skill17, although it sits lowest of the three in
		// the 114 column (rows 61, -11 and 25).
		imagebutton_skill11 = new ImageButton(this.f_97735_ + 114, this.f_97736_ + 61, 26, 26, 0, 0, 26,
				new ResourceLocation("necromancyplus:textures/screens/atlas/imagebutton_skill11.png"), 26, 52,
				e -> {
					NecromancyplusMod.PACKET_HANDLER.sendToServer(new SkillTreeGUIButtonMessage(10, x, y, z));
					SkillTreeGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_skill11", imagebutton_skill11);
		this.m_142416_(imagebutton_skill11);
		imagebutton_skill12 = new ImageButton(this.f_97735_ + 114, this.f_97736_ - 11, 26, 26, 0, 0, 26,
				new ResourceLocation("necromancyplus:textures/screens/atlas/imagebutton_skill12.png"), 26, 52,
				e -> {
					NecromancyplusMod.PACKET_HANDLER.sendToServer(new SkillTreeGUIButtonMessage(11, x, y, z));
					SkillTreeGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_skill12", imagebutton_skill12);
		this.m_142416_(imagebutton_skill12);
		// skill13 goes to the left group at 24, 88, between guiskillthingy7 and the right-group
		// column at 114.
		imagebutton_skill13 = new ImageButton(this.f_97735_ + 24, this.f_97736_ + 88, 26, 26, 0, 0, 26,
				new ResourceLocation("necromancyplus:textures/screens/atlas/imagebutton_skill13.png"), 26, 52,
				e -> {
					NecromancyplusMod.PACKET_HANDLER.sendToServer(new SkillTreeGUIButtonMessage(12, x, y, z));
					SkillTreeGUIButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_skill13", imagebutton_skill13);
		this.m_142416_(imagebutton_skill13);
		imagebutton_skill14 = new ImageButton(this.f_97735_ - 66, this.f_97736_ + 52, 26, 26, 0, 0, 26,
				new ResourceLocation("necromancyplus:textures/screens/atlas/imagebutton_skill14.png"), 26, 52,
				e -> {
					NecromancyplusMod.PACKET_HANDLER.sendToServer(new SkillTreeGUIButtonMessage(13, x, y, z));
					SkillTreeGUIButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_skill14", imagebutton_skill14);
		this.m_142416_(imagebutton_skill14);
		imagebutton_skill15 = new ImageButton(this.f_97735_ - 21, this.f_97736_ + 124, 26, 26, 0, 0, 26,
				new ResourceLocation("necromancyplus:textures/screens/atlas/imagebutton_skill15.png"), 26, 52,
				e -> {
					NecromancyplusMod.PACKET_HANDLER.sendToServer(new SkillTreeGUIButtonMessage(14, x, y, z));
					SkillTreeGUIButtonMessage.handleButtonAction(entity, 14, x, y, z);
				});
		guistate.put("button:imagebutton_skill15", imagebutton_skill15);
		this.m_142416_(imagebutton_skill15);
		imagebutton_skill16 = new ImageButton(this.f_97735_ + 159, this.f_97736_ + 25, 26, 26, 0, 0, 26,
				new ResourceLocation("necromancyplus:textures/screens/atlas/imagebutton_skill16.png"), 26, 52,
				e -> {
					NecromancyplusMod.PACKET_HANDLER.sendToServer(new SkillTreeGUIButtonMessage(15, x, y, z));
					SkillTreeGUIButtonMessage.handleButtonAction(entity, 15, x, y, z);
				});
		guistate.put("button:imagebutton_skill16", imagebutton_skill16);
		this.m_142416_(imagebutton_skill16);
		imagebutton_skill17 = new ImageButton(this.f_97735_ + 114, this.f_97736_ + 25, 26, 26, 0, 0, 26,
				new ResourceLocation("necromancyplus:textures/screens/atlas/imagebutton_skill17.png"), 26, 52,
				e -> {
					NecromancyplusMod.PACKET_HANDLER.sendToServer(new SkillTreeGUIButtonMessage(16, x, y, z));
					SkillTreeGUIButtonMessage.handleButtonAction(entity, 16, x, y, z);
				});
		guistate.put("button:imagebutton_skill17", imagebutton_skill17);
		this.m_142416_(imagebutton_skill17);
		imagebutton_skill18 = new ImageButton(this.f_97735_ + 24, this.f_97736_ + 124, 26, 26, 0, 0, 26,
				new ResourceLocation("necromancyplus:textures/screens/atlas/imagebutton_skill18.png"), 26, 52,
				e -> {
					NecromancyplusMod.PACKET_HANDLER.sendToServer(new SkillTreeGUIButtonMessage(17, x, y, z));
					SkillTreeGUIButtonMessage.handleButtonAction(entity, 17, x, y, z);
				});
		guistate.put("button:imagebutton_skill18", imagebutton_skill18);
		this.m_142416_(imagebutton_skill18);
		// Last button, id 18. A further button would need a new id, a guistate key, a matching hit
		// box in m_88315_ and, for a marker, a draw in m_7286_.
		imagebutton_skill19 = new ImageButton(this.f_97735_ + 204, this.f_97736_ + 25, 26, 26, 0, 0, 26,
				new ResourceLocation("necromancyplus:textures/screens/atlas/imagebutton_skill19.png"), 26, 52,
				e -> {
					NecromancyplusMod.PACKET_HANDLER.sendToServer(new SkillTreeGUIButtonMessage(18, x, y, z));
					SkillTreeGUIButtonMessage.handleButtonAction(entity, 18, x, y, z);
				});
		guistate.put("button:imagebutton_skill19", imagebutton_skill19);
		this.m_142416_(imagebutton_skill19);
	}

}
