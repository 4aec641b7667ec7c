/*
 * Registers one creative-mode tab under the necromancyplus namespace and fills it with the mod's
 * items and block items. A deferred register holds the tab supplier. The builder sets a translated
 * title, an icon stack and a display callback, then enables a search bar. The callback reads each
 * entry through its registry object, so it only works once those objects are registered. Entries
 * appear in the tab in the order the callback adds them.
 */
package net.lanrifen.necromancyplus.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class NecromancyplusModTabs {
	/**
	 * Deferred register for creative tabs in the "necromancyplus" namespace. The tab supplier
	 * below runs when this register is processed, not when the class loads.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "necromancyplus");
	/**
	 * The name "necromancy_plus" joins the namespace to form the tab id. The shown title comes
	 * from a translation key, so it depends on the language files. After the display callback,
	 * withSearchBar adds a search field and the final builder call produces the tab that the
	 * supplier returns.
	 */
	public static final RegistryObject<CreativeModeTab> NECROMANCY_PLUS = REGISTRY.register("necromancy_plus",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.necromancyplus.necromancy_plus"))
					.m_257737_(() -> new ItemStack(Blocks.f_50312_)).m_257501_((parameters, tabData) -> {
						// Each entry calls get() inside the callback instead of capturing the item
						// up front. Registry objects only resolve after item registration, and
						// reading them at class load would throw. Moving a line here moves that
						// item in the tab.
						tabData.m_246326_(NecromancyplusModItems.SACRIFICIAL_KNIFE.get());
						tabData.m_246326_(NecromancyplusModItems.SOUL_STAFF.get());
						tabData.m_246326_(NecromancyplusModItems.NOVICE_NECROMANCY_STAFF.get());
						tabData.m_246326_(NecromancyplusModItems.NECROMANCER_STAFF.get());
						tabData.m_246326_(NecromancyplusModItems.MASTER_NECROMANCER_STAFF.get());
						tabData.m_246326_(NecromancyplusModItems.NOVICE_SUMMONER_STAFF.get());
						tabData.m_246326_(NecromancyplusModItems.SUMMONER_STAFF.get());
						tabData.m_246326_(NecromancyplusModItems.MASTER_SUMMONER_STAFF.get());
						tabData.m_246326_(NecromancyplusModItems.NECROMANCER_SPELLBOOK.get());
						tabData.m_246326_(NecromancyplusModItems.NECROMANCER_DAGGER.get());
						tabData.m_246326_(NecromancyplusModItems.NECROMANCER_SWORD.get());
						tabData.m_246326_(NecromancyplusModItems.NECROMANCER_RAPIER.get());
						tabData.m_246326_(NecromancyplusModItems.NECROMANCER_SCYTHE.get());
						tabData.m_246326_(NecromancyplusModItems.NECROMANCER_SPEAR.get());
						tabData.m_246326_(NecromancyplusModItems.NECROMANCER_WARAXE.get());
						tabData.m_246326_(NecromancyplusModItems.NECROMANCER_BATTLE_HAMMER.get());
						tabData.m_246326_(NecromancyplusModItems.CULTIST_HOODLVL_1_HELMET.get());
						tabData.m_246326_(NecromancyplusModItems.CULTIST_HOODLVL_2_HELMET.get());
						tabData.m_246326_(NecromancyplusModItems.CULTIST_HOODLVL_2_VARIANT_HELMET.get());
						tabData.m_246326_(NecromancyplusModItems.THORNS_CROWN_HELMET.get());
						tabData.m_246326_(NecromancyplusModItems.LICH_CROWN_HELMET.get());
						tabData.m_246326_(NecromancyplusModItems.NECROMANCER_ROBE_CHESTPLATE.get());
						tabData.m_246326_(NecromancyplusModItems.NECROMANCER_ROBE_LVL_2_CHESTPLATE.get());
						tabData.m_246326_(NecromancyplusModItems.IMPURE_SOUL.get());
						tabData.m_246326_(NecromancyplusModItems.BLOOD_FLASK.get());
						tabData.m_246326_(NecromancyplusModItems.SOUL_ESSENCE.get());
						tabData.m_246326_(NecromancyplusModItems.PURIFIER_FLAME.get());
						tabData.m_246326_(NecromancyplusModItems.THE_PUREST_SOUL.get());
						tabData.m_246326_(NecromancyplusModItems.PURE_SOUL.get());
						tabData.m_246326_(NecromancyplusModItems.PRISTINE_SOUL.get());
						tabData.m_246326_(NecromancyplusModItems.LESSER_PURIFYING_POTION.get());
						tabData.m_246326_(NecromancyplusModItems.PURIFYING_BOTTLE.get());
						tabData.m_246326_(NecromancyplusModItems.SUMMONING_ORB.get());
						tabData.m_246326_(NecromancyplusModItems.POWER_ORB.get());
						tabData.m_246326_(NecromancyplusModItems.LICH_SOUL.get());
						tabData.m_246326_(NecromancyplusModItems.EMPTY_CHALICHE.get());
						tabData.m_246326_(NecromancyplusModItems.SOUL_CHALICHE.get());
						tabData.m_246326_(NecromancyplusModItems.DECAYED_GRIMOIRE.get());
						// Blocks are added through their item form, because the tab lists item
						// stacks rather than blocks.
						tabData.m_246326_(NecromancyplusModBlocks.INFUSION_TABLE.get().m_5456_());
						tabData.m_246326_(NecromancyplusModBlocks.CULTIST_ALTAR.get().m_5456_());
						tabData.m_246326_(NecromancyplusModBlocks.NECROMANCER_STUDIO.get().m_5456_());
						tabData.m_246326_(NecromancyplusModBlocks.RITUALS_MAKER.get().m_5456_());
						tabData.m_246326_(NecromancyplusModBlocks.SACRED_TOMBSTONE.get().m_5456_());
						// The spawn eggs come after the blocks because of where they sit in this
						// sequence, not because of any grouping rule.
						tabData.m_246326_(NecromancyplusModItems.ABOMINATION_SPAWN_EGG.get());
						tabData.m_246326_(NecromancyplusModItems.GHOST_SPAWN_EGG.get());
						tabData.m_246326_(NecromancyplusModItems.LITTLE_DEMON_SPAWN_EGG.get());
						// The contracts are shown in the order written here, not sorted by the
						// number in their names, so SPELL_CONTRACT_8 comes straight after the
						// random contract.
						tabData.m_246326_(NecromancyplusModItems.RANDOM_SPELL_CONTRACT.get());
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT_8.get());
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT.get());
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT_1.get());
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT_2.get());
						tabData.m_246326_(NecromancyplusModItems.SPELLCONTRACT_3.get());
						tabData.m_246326_(NecromancyplusModItems.SPELLCONTRACT_4.get());
						tabData.m_246326_(NecromancyplusModItems.SPELLCONTRACT_5.get());
						tabData.m_246326_(NecromancyplusModItems.SPELLCONTRACT_6.get());
						tabData.m_246326_(NecromancyplusModItems.SPELLCONTRACT_7.get());
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT_9.get());
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT_10.get());
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT_11.get());
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT_12.get());
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT_13.get());
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT_14.get());
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT_15.get());
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT_16.get());
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT_17.get());
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT_18.get());
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT_19.get());
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT_20.get());
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT_21.get());
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT_22.get());
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT_23.get());
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT_24.get());
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT_25.get());
						// Last entry. A new item only appears in the tab once it is added to this
						// callback, and its position in the list sets where it shows.
						tabData.m_246326_(NecromancyplusModItems.SPELL_CONTRACT_26.get());

					}).withSearchBar().m_257652_());
}
