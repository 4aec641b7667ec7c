/*
 * Draws a HUD overlay on the client before the game GUI renders, once for each RenderGuiEvent.Pre.
 * The one handler reads the window size and the local player, then asks the procedure classes
 * whether to show the soul bar and which cooldown text to show. Every position is an offset from
 * the horizontal centre and the bottom edge, so the pieces keep their places relative to each
 * other at any window size. Blend is switched on only after the null-player check and switched off
 * at the end of the same call.
 */
package net.lanrifen.necromancyplus.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lanrifen.necromancyplus.procedures.SeeSoulBarConditionProcedure;
import net.lanrifen.necromancyplus.procedures.ShowSpellCooldownConditions2Procedure;
import net.lanrifen.necromancyplus.procedures.ShowSpellCooldownConditionsProcedure;
import net.lanrifen.necromancyplus.procedures.SoulPowerShowSpriteIndexProcedure;
import net.lanrifen.necromancyplus.procedures.SoulPowerTextShowerProcedure;
import net.lanrifen.necromancyplus.procedures.SpellCooldownShowerProcedure;

/**
 * The soul bar with its soul power text, above the right of the hotbar, and the spell cooldown
 * beside the bar, or in its place while the bar is hidden.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class SoulBarOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// w and h feed every position below; with w = 480 and h = 270 the bar's top-left corner is
		// at x = 336, y = 230, its text at 346, 234, and the side cooldown text at 404, 234.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		// With no player the handler returns before any render state is touched, so blend is never
		// left switched on by an early exit.
		if (entity == null)
			return;
		// Resetting the shader colour to opaque white draws the bar texture without a tint left
		// over from earlier drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		if (SeeSoulBarConditionProcedure.execute(entity)) {
			// The sheet holds 11 frames of 64x16, one under the other
			event.getGuiGraphics().m_280163_(new ResourceLocation("necromancyplus:textures/screens/soul_bar.png"), w / 2 + 96, h - 40, 0, Mth.m_14045_((int) SoulPowerShowSpriteIndexProcedure.execute(entity) * 16, 0, 160), 64, 16, 64, 176);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, SoulPowerTextShowerProcedure.execute(entity), w / 2 + 106, h - 36, -1, false);
		}
		// The two cooldown checks are independent of each other and of the bar check: the first
		// places the text right of the bar at w / 2 + 164, the second at w / 2 + 106, where the
		// soul text sits; if both pass, the same text is drawn twice.
		if (ShowSpellCooldownConditionsProcedure.execute(entity))
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, SpellCooldownShowerProcedure.execute(entity), w / 2 + 164, h - 36, -1, false);
		if (ShowSpellCooldownConditions2Procedure.execute(entity))
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, SpellCooldownShowerProcedure.execute(entity), w / 2 + 106, h - 36, -1, false);
		RenderSystem.disableBlend();
	}
}
