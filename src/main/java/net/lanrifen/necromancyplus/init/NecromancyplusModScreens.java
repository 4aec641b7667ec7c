/*
 * Links each of the four menu types to the client screen class built for it during client setup.
 * The calls go through enqueueWork so that MenuScreens is updated on the main thread rather than
 * the parallel setup thread. Each get() reads a menu type from NecromancyplusModMenus, which has
 * been registered by this stage.
 */
package net.lanrifen.necromancyplus.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.lanrifen.necromancyplus.client.gui.CultistAltarGUIScreen;
import net.lanrifen.necromancyplus.client.gui.InfusionTableGUIScreen;
import net.lanrifen.necromancyplus.client.gui.NecromancerStudioGUIScreen;
import net.lanrifen.necromancyplus.client.gui.SkillTreeGUIScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NecromancyplusModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(NecromancyplusModMenus.CULTIST_ALTAR_GUI.get(), CultistAltarGUIScreen::new);
			MenuScreens.m_96206_(NecromancyplusModMenus.SKILL_TREE_GUI.get(), SkillTreeGUIScreen::new);
			MenuScreens.m_96206_(NecromancyplusModMenus.NECROMANCER_STUDIO_GUI.get(), NecromancerStudioGUIScreen::new);
			MenuScreens.m_96206_(NecromancyplusModMenus.INFUSION_TABLE_GUI.get(), InfusionTableGUIScreen::new);
		});
	}
}
