/*
 * Creates a deferred registry of menu types in the necromancyplus namespace and adds four GUI
 * menus to it, each built with IForgeMenuType.create from its menu class's constructor. The
 * entries exist only once REGISTRY has been registered to the mod event bus.
 * NecromancyplusModScreens then reads these RegistryObject fields to link each menu to a screen.
 */
package net.lanrifen.necromancyplus.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lanrifen.necromancyplus.world.inventory.CultistAltarGUIMenu;
import net.lanrifen.necromancyplus.world.inventory.InfusionTableGUIMenu;
import net.lanrifen.necromancyplus.world.inventory.NecromancerStudioGUIMenu;
import net.lanrifen.necromancyplus.world.inventory.SkillTreeGUIMenu;

public class NecromancyplusModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "necromancyplus");
	/**
	 * IForgeMenuType.create takes a factory that also receives the extra buffer data sent when the
	 * menu opens, so each constructor reference must accept the window id, the inventory and that
	 * buffer.
	 */
	public static final RegistryObject<MenuType<CultistAltarGUIMenu>> CULTIST_ALTAR_GUI = REGISTRY.register("cultist_altar_gui", () -> IForgeMenuType.create(CultistAltarGUIMenu::new));
	public static final RegistryObject<MenuType<SkillTreeGUIMenu>> SKILL_TREE_GUI = REGISTRY.register("skill_tree_gui", () -> IForgeMenuType.create(SkillTreeGUIMenu::new));
	public static final RegistryObject<MenuType<NecromancerStudioGUIMenu>> NECROMANCER_STUDIO_GUI = REGISTRY.register("necromancer_studio_gui", () -> IForgeMenuType.create(NecromancerStudioGUIMenu::new));
	public static final RegistryObject<MenuType<InfusionTableGUIMenu>> INFUSION_TABLE_GUI = REGISTRY.register("infusion_table_gui", () -> IForgeMenuType.create(InfusionTableGUIMenu::new));
}
