/*
 * Declares the mod's items in one Forge deferred item register and adds a client-side model
 * property for one of them. Each static field hands REGISTRY a name and a supplier. The suppliers
 * run only when Forge fires the item registry event, so the item objects do not exist while this
 * class initialises. The block() helper wraps blocks from NecromancyplusModBlocks in plain
 * BlockItems, the spawn-egg fields bind eggs to entity suppliers from NecromancyplusModEntities,
 * and the rest construct the mod's own item classes. On the physical client, clientLoad later
 * links the sacrificial knife's model property to a procedure that reads the rendered stack.
 */
package net.lanrifen.necromancyplus.init;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lanrifen.necromancyplus.item.BloodFlaskItem;
import net.lanrifen.necromancyplus.item.CultistHoodlvl1Item;
import net.lanrifen.necromancyplus.item.CultistHoodlvl2Item;
import net.lanrifen.necromancyplus.item.CultistHoodlvl2VariantItem;
import net.lanrifen.necromancyplus.item.DecayedGrimoireItem;
import net.lanrifen.necromancyplus.item.EmptyChalicheItem;
import net.lanrifen.necromancyplus.item.ImpureSoulItem;
import net.lanrifen.necromancyplus.item.LesserPurifyingPotionItem;
import net.lanrifen.necromancyplus.item.LichCrownItem;
import net.lanrifen.necromancyplus.item.LichSoulItem;
import net.lanrifen.necromancyplus.item.MasterNecromancerStaffItem;
import net.lanrifen.necromancyplus.item.MasterSummonerStaffItem;
import net.lanrifen.necromancyplus.item.NecromancerBattleHammerItem;
import net.lanrifen.necromancyplus.item.NecromancerDaggerItem;
import net.lanrifen.necromancyplus.item.NecromancerProjectileItem;
import net.lanrifen.necromancyplus.item.NecromancerRapierItem;
import net.lanrifen.necromancyplus.item.NecromancerRobeItem;
import net.lanrifen.necromancyplus.item.NecromancerRobeLVL2Item;
import net.lanrifen.necromancyplus.item.NecromancerScytheItem;
import net.lanrifen.necromancyplus.item.NecromancerSpearItem;
import net.lanrifen.necromancyplus.item.NecromancerSpellbookItem;
import net.lanrifen.necromancyplus.item.NecromancerStaffItem;
import net.lanrifen.necromancyplus.item.NecromancerSwordItem;
import net.lanrifen.necromancyplus.item.NecromancerWaraxeItem;
import net.lanrifen.necromancyplus.item.NoviceNecromancyStaffItem;
import net.lanrifen.necromancyplus.item.NoviceSummonerStaffItem;
import net.lanrifen.necromancyplus.item.PowerOrbItem;
import net.lanrifen.necromancyplus.item.PristineSoulItem;
import net.lanrifen.necromancyplus.item.PureSoulItem;
import net.lanrifen.necromancyplus.item.PurifierFlameItem;
import net.lanrifen.necromancyplus.item.PurifyingBottleItem;
import net.lanrifen.necromancyplus.item.RandomSpellContractItem;
import net.lanrifen.necromancyplus.item.SacrificialKnifeItem;
import net.lanrifen.necromancyplus.item.SoulChalicheItem;
import net.lanrifen.necromancyplus.item.SoulEssenceItem;
import net.lanrifen.necromancyplus.item.SoulStaffItem;
import net.lanrifen.necromancyplus.item.SpellContract10Item;
import net.lanrifen.necromancyplus.item.SpellContract11Item;
import net.lanrifen.necromancyplus.item.SpellContract12Item;
import net.lanrifen.necromancyplus.item.SpellContract13Item;
import net.lanrifen.necromancyplus.item.SpellContract14Item;
import net.lanrifen.necromancyplus.item.SpellContract15Item;
import net.lanrifen.necromancyplus.item.SpellContract16Item;
import net.lanrifen.necromancyplus.item.SpellContract17Item;
import net.lanrifen.necromancyplus.item.SpellContract18Item;
import net.lanrifen.necromancyplus.item.SpellContract19Item;
import net.lanrifen.necromancyplus.item.SpellContract1Item;
import net.lanrifen.necromancyplus.item.SpellContract20Item;
import net.lanrifen.necromancyplus.item.SpellContract21Item;
import net.lanrifen.necromancyplus.item.SpellContract22Item;
import net.lanrifen.necromancyplus.item.SpellContract23Item;
import net.lanrifen.necromancyplus.item.SpellContract24Item;
import net.lanrifen.necromancyplus.item.SpellContract25Item;
import net.lanrifen.necromancyplus.item.SpellContract26Item;
import net.lanrifen.necromancyplus.item.SpellContract2Item;
import net.lanrifen.necromancyplus.item.SpellContract8Item;
import net.lanrifen.necromancyplus.item.SpellContract9Item;
import net.lanrifen.necromancyplus.item.SpellContractItem;
import net.lanrifen.necromancyplus.item.Spellcontract3Item;
import net.lanrifen.necromancyplus.item.Spellcontract4Item;
import net.lanrifen.necromancyplus.item.Spellcontract5Item;
import net.lanrifen.necromancyplus.item.Spellcontract6Item;
import net.lanrifen.necromancyplus.item.Spellcontract7Item;
import net.lanrifen.necromancyplus.item.SummonerStaffItem;
import net.lanrifen.necromancyplus.item.SummoningOrbItem;
import net.lanrifen.necromancyplus.item.ThePurestSoulItem;
import net.lanrifen.necromancyplus.item.ThornsCrownItem;
import net.lanrifen.necromancyplus.procedures.SacrificialKnifePropertyValueProviderProcedure;

/**
 * The MOD bus setting hooks clientLoad onto the mod-lifecycle bus, where FMLClientSetupEvent is
 * posted. Dist.CLIENT keeps the class from being subscribed on a dedicated server. Only the event
 * subscription is side-limited, so the static fields are still usable on both sides.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NecromancyplusModItems {
	/**
	 * This must stay the first static field, because Java runs static initialisers in textual
	 * order. Every field below, and block(), calls REGISTRY.register, which would hit a null
	 * REGISTRY if it were declared later. Entries take effect only once this register is attached
	 * to the mod event bus. Calling get() on any field before the item registry event has run
	 * fails.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "necromancyplus");
	/**
	 * Each registration pairs a path under the namespace with a supplier, so the resulting id here
	 * is necromancyplus:sacrificial_knife, and the same path cannot be registered twice in this
	 * register. Because the supplier is only a lambda, constructing SacrificialKnifeItem is
	 * deferred until registration, which is why the field type is RegistryObject rather than Item.
	 * This is also the field clientLoad looks up for its model property.
	 */
	public static final RegistryObject<Item> SACRIFICIAL_KNIFE = REGISTRY.register("sacrificial_knife", () -> new SacrificialKnifeItem());
	public static final RegistryObject<Item> IMPURE_SOUL = REGISTRY.register("impure_soul", () -> new ImpureSoulItem());
	public static final RegistryObject<Item> PURIFIER_FLAME = REGISTRY.register("purifier_flame", () -> new PurifierFlameItem());
	public static final RegistryObject<Item> PURE_SOUL = REGISTRY.register("pure_soul", () -> new PureSoulItem());
	/**
	 * This is registered through block() rather than its own supplier. The item's name therefore
	 * comes from the block's id, and its BlockItem points at whatever block
	 * NecromancyplusModBlocks.CULTIST_ALTAR holds. Reading that field here loads
	 * NecromancyplusModBlocks, but the block itself is only fetched later inside the supplier.
	 */
	public static final RegistryObject<Item> CULTIST_ALTAR = block(NecromancyplusModBlocks.CULTIST_ALTAR);
	public static final RegistryObject<Item> BLOOD_FLASK = REGISTRY.register("blood_flask", () -> new BloodFlaskItem());
	public static final RegistryObject<Item> POWER_ORB = REGISTRY.register("power_orb", () -> new PowerOrbItem());
	public static final RegistryObject<Item> SACRED_TOMBSTONE = block(NecromancyplusModBlocks.SACRED_TOMBSTONE);
	public static final RegistryObject<Item> NOVICE_NECROMANCY_STAFF = REGISTRY.register("novice_necromancy_staff", () -> new NoviceNecromancyStaffItem());
	public static final RegistryObject<Item> NECROMANCER_STAFF = REGISTRY.register("necromancer_staff", () -> new NecromancerStaffItem());
	/**
	 * ForgeSpawnEggItem takes the entity type as a supplier, so passing the RegistryObject lets
	 * the egg resolve an entity type that is registered separately. The two ints are the egg's
	 * background and highlight colours as packed ARGB values. Written as negative numbers they
	 * carry full alpha, e.g. -16724992 + 2^32 = 0xFF00CC00.
	 */
	public static final RegistryObject<Item> UNDEAD_SPAWN_EGG = REGISTRY.register("undead_spawn_egg", () -> new ForgeSpawnEggItem(NecromancyplusModEntities.UNDEAD, -16724992, -16724788, new Item.Properties()));
	public static final RegistryObject<Item> UNDEAD_SKELETON_SPAWN_EGG = REGISTRY.register("undead_skeleton_spawn_egg", () -> new ForgeSpawnEggItem(NecromancyplusModEntities.UNDEAD_SKELETON, -3355444, -16724788, new Item.Properties()));
	/**
	 * The hood's helmet item is a nested Helmet class inside CultistHoodlvl1Item. The other armour
	 * fields follow the same pattern, constructing a nested Helmet or Chestplate class.
	 */
	public static final RegistryObject<Item> CULTIST_HOODLVL_1_HELMET = REGISTRY.register("cultist_hoodlvl_1_helmet", () -> new CultistHoodlvl1Item.Helmet());
	public static final RegistryObject<Item> CULTIST_HOODLVL_2_HELMET = REGISTRY.register("cultist_hoodlvl_2_helmet", () -> new CultistHoodlvl2Item.Helmet());
	public static final RegistryObject<Item> SUMMONER_STAFF = REGISTRY.register("summoner_staff", () -> new SummonerStaffItem());
	public static final RegistryObject<Item> SUMMONING_ORB = REGISTRY.register("summoning_orb", () -> new SummoningOrbItem());
	/**
	 * Here -1 is 0xFFFFFFFF, every channel at its maximum, which gives a white background.
	 */
	public static final RegistryObject<Item> ABOMINATION_SPAWN_EGG = REGISTRY.register("abomination_spawn_egg", () -> new ForgeSpawnEggItem(NecromancyplusModEntities.ABOMINATION, -1, -13421773, new Item.Properties()));
	public static final RegistryObject<Item> UNDEAD_WARRIOR_SPAWN_EGG = REGISTRY.register("undead_warrior_spawn_egg", () -> new ForgeSpawnEggItem(NecromancyplusModEntities.UNDEAD_WARRIOR, -16724992, -16724788, new Item.Properties()));
	public static final RegistryObject<Item> THE_PUREST_SOUL = REGISTRY.register("the_purest_soul", () -> new ThePurestSoulItem());
	public static final RegistryObject<Item> DECAYED_GRIMOIRE = REGISTRY.register("decayed_grimoire", () -> new DecayedGrimoireItem());
	public static final RegistryObject<Item> NECROMANCER_STUDIO = block(NecromancyplusModBlocks.NECROMANCER_STUDIO);
	public static final RegistryObject<Item> SOUL_CHALICHE = REGISTRY.register("soul_chaliche", () -> new SoulChalicheItem());
	public static final RegistryObject<Item> NOVICE_SUMMONER_STAFF = REGISTRY.register("novice_summoner_staff", () -> new NoviceSummonerStaffItem());
	public static final RegistryObject<Item> MASTER_SUMMONER_STAFF = REGISTRY.register("master_summoner_staff", () -> new MasterSummonerStaffItem());
	public static final RegistryObject<Item> EMPTY_CHALICHE = REGISTRY.register("empty_chaliche", () -> new EmptyChalicheItem());
	public static final RegistryObject<Item> GHOST_SPAWN_EGG = REGISTRY.register("ghost_spawn_egg", () -> new ForgeSpawnEggItem(NecromancyplusModEntities.GHOST, -13143508, -10879232, new Item.Properties()));
	/**
	 * Each spell contract is its own item class, one per number. The paths are not uniform: most
	 * use spell_contract_N, while 3 to 7 use spellcontract_N. Item ids are fixed by these strings,
	 * so renaming one changes the id that saved stacks of that item are keyed by.
	 */
	public static final RegistryObject<Item> SPELL_CONTRACT = REGISTRY.register("spell_contract", () -> new SpellContractItem());
	public static final RegistryObject<Item> SPELL_CONTRACT_1 = REGISTRY.register("spell_contract_1", () -> new SpellContract1Item());
	public static final RegistryObject<Item> SPELL_CONTRACT_2 = REGISTRY.register("spell_contract_2", () -> new SpellContract2Item());
	public static final RegistryObject<Item> SPELLCONTRACT_3 = REGISTRY.register("spellcontract_3", () -> new Spellcontract3Item());
	public static final RegistryObject<Item> SPELLCONTRACT_4 = REGISTRY.register("spellcontract_4", () -> new Spellcontract4Item());
	public static final RegistryObject<Item> SPELLCONTRACT_5 = REGISTRY.register("spellcontract_5", () -> new Spellcontract5Item());
	public static final RegistryObject<Item> MASTER_NECROMANCER_STAFF = REGISTRY.register("master_necromancer_staff", () -> new MasterNecromancerStaffItem());
	public static final RegistryObject<Item> INFUSION_TABLE = block(NecromancyplusModBlocks.INFUSION_TABLE);
	public static final RegistryObject<Item> SPELLCONTRACT_6 = REGISTRY.register("spellcontract_6", () -> new Spellcontract6Item());
	public static final RegistryObject<Item> SPELLCONTRACT_7 = REGISTRY.register("spellcontract_7", () -> new Spellcontract7Item());
	public static final RegistryObject<Item> NECROMANCER_PROJECTILE = REGISTRY.register("necromancer_projectile", () -> new NecromancerProjectileItem());
	public static final RegistryObject<Item> SPELL_CONTRACT_8 = REGISTRY.register("spell_contract_8", () -> new SpellContract8Item());
	public static final RegistryObject<Item> SPELL_CONTRACT_9 = REGISTRY.register("spell_contract_9", () -> new SpellContract9Item());
	public static final RegistryObject<Item> LICH_SOUL = REGISTRY.register("lich_soul", () -> new LichSoulItem());
	public static final RegistryObject<Item> SPELL_CONTRACT_10 = REGISTRY.register("spell_contract_10", () -> new SpellContract10Item());
	public static final RegistryObject<Item> FLYING_SKULLS_SPAWN_EGG = REGISTRY.register("flying_skulls_spawn_egg", () -> new ForgeSpawnEggItem(NecromancyplusModEntities.FLYING_SKULLS, -3355444, -13434880, new Item.Properties()));
	public static final RegistryObject<Item> SPELL_CONTRACT_11 = REGISTRY.register("spell_contract_11", () -> new SpellContract11Item());
	public static final RegistryObject<Item> RANDOM_SPELL_CONTRACT = REGISTRY.register("random_spell_contract", () -> new RandomSpellContractItem());
	public static final RegistryObject<Item> SPELL_CONTRACT_12 = REGISTRY.register("spell_contract_12", () -> new SpellContract12Item());
	public static final RegistryObject<Item> NECROMANCER_ROBE_CHESTPLATE = REGISTRY.register("necromancer_robe_chestplate", () -> new NecromancerRobeItem.Chestplate());
	public static final RegistryObject<Item> SPELL_CONTRACT_13 = REGISTRY.register("spell_contract_13", () -> new SpellContract13Item());
	public static final RegistryObject<Item> NECROMANCER_ROBE_LVL_2_CHESTPLATE = REGISTRY.register("necromancer_robe_lvl_2_chestplate", () -> new NecromancerRobeLVL2Item.Chestplate());
	public static final RegistryObject<Item> RITUALS_MAKER = block(NecromancyplusModBlocks.RITUALS_MAKER);
	public static final RegistryObject<Item> PRISTINE_SOUL = REGISTRY.register("pristine_soul", () -> new PristineSoulItem());
	public static final RegistryObject<Item> NECROMANCER_SPELLBOOK = REGISTRY.register("necromancer_spellbook", () -> new NecromancerSpellbookItem());
	public static final RegistryObject<Item> NECROMANCER_SCYTHE = REGISTRY.register("necromancer_scythe", () -> new NecromancerScytheItem());
	public static final RegistryObject<Item> SPELL_CONTRACT_14 = REGISTRY.register("spell_contract_14", () -> new SpellContract14Item());
	public static final RegistryObject<Item> SPELL_CONTRACT_15 = REGISTRY.register("spell_contract_15", () -> new SpellContract15Item());
	public static final RegistryObject<Item> SPELL_CONTRACT_16 = REGISTRY.register("spell_contract_16", () -> new SpellContract16Item());
	public static final RegistryObject<Item> SPELL_CONTRACT_17 = REGISTRY.register("spell_contract_17", () -> new SpellContract17Item());
	public static final RegistryObject<Item> SPELL_CONTRACT_18 = REGISTRY.register("spell_contract_18", () -> new SpellContract18Item());
	public static final RegistryObject<Item> SPELL_CONTRACT_19 = REGISTRY.register("spell_contract_19", () -> new SpellContract19Item());
	public static final RegistryObject<Item> SPELL_CONTRACT_20 = REGISTRY.register("spell_contract_20", () -> new SpellContract20Item());
	public static final RegistryObject<Item> PURIFYING_BOTTLE = REGISTRY.register("purifying_bottle", () -> new PurifyingBottleItem());
	public static final RegistryObject<Item> LESSER_PURIFYING_POTION = REGISTRY.register("lesser_purifying_potion", () -> new LesserPurifyingPotionItem());
	public static final RegistryObject<Item> SPELL_CONTRACT_21 = REGISTRY.register("spell_contract_21", () -> new SpellContract21Item());
	public static final RegistryObject<Item> SPELL_CONTRACT_22 = REGISTRY.register("spell_contract_22", () -> new SpellContract22Item());
	public static final RegistryObject<Item> RIDEABLE_GHAST_SPAWN_EGG = REGISTRY.register("rideable_ghast_spawn_egg", () -> new ForgeSpawnEggItem(NecromancyplusModEntities.RIDEABLE_GHAST, -1, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> SOUL_ESSENCE = REGISTRY.register("soul_essence", () -> new SoulEssenceItem());
	public static final RegistryObject<Item> SPELL_CONTRACT_23 = REGISTRY.register("spell_contract_23", () -> new SpellContract23Item());
	public static final RegistryObject<Item> SPELL_CONTRACT_24 = REGISTRY.register("spell_contract_24", () -> new SpellContract24Item());
	public static final RegistryObject<Item> CULTIST_HOODLVL_2_VARIANT_HELMET = REGISTRY.register("cultist_hoodlvl_2_variant_helmet", () -> new CultistHoodlvl2VariantItem.Helmet());
	public static final RegistryObject<Item> NECROMANCER_SWORD = REGISTRY.register("necromancer_sword", () -> new NecromancerSwordItem());
	public static final RegistryObject<Item> NECROMANCER_RAPIER = REGISTRY.register("necromancer_rapier", () -> new NecromancerRapierItem());
	public static final RegistryObject<Item> NECROMANCER_DAGGER = REGISTRY.register("necromancer_dagger", () -> new NecromancerDaggerItem());
	public static final RegistryObject<Item> NECROMANCER_WARAXE = REGISTRY.register("necromancer_waraxe", () -> new NecromancerWaraxeItem());
	public static final RegistryObject<Item> NECROMANCER_SPEAR = REGISTRY.register("necromancer_spear", () -> new NecromancerSpearItem());
	public static final RegistryObject<Item> NECROMANCER_BATTLE_HAMMER = REGISTRY.register("necromancer_battle_hammer", () -> new NecromancerBattleHammerItem());
	public static final RegistryObject<Item> SPELL_CONTRACT_25 = REGISTRY.register("spell_contract_25", () -> new SpellContract25Item());
	public static final RegistryObject<Item> LITTLE_DEMON_SPAWN_EGG = REGISTRY.register("little_demon_spawn_egg", () -> new ForgeSpawnEggItem(NecromancyplusModEntities.LITTLE_DEMON, -10092544, -3355648, new Item.Properties()));
	public static final RegistryObject<Item> SPELL_CONTRACT_26 = REGISTRY.register("spell_contract_26", () -> new SpellContract26Item());
	public static final RegistryObject<Item> THORNS_CROWN_HELMET = REGISTRY.register("thorns_crown_helmet", () -> new ThornsCrownItem.Helmet());
	public static final RegistryObject<Item> LICH_CROWN_HELMET = REGISTRY.register("lich_crown_helmet", () -> new LichCrownItem.Helmet());
	/**
	 * New entries can go anywhere in this list, as long as they stay below REGISTRY and use a path
	 * not already taken.
	 */
	public static final RegistryObject<Item> SOUL_STAFF = REGISTRY.register("soul_staff", () -> new SoulStaffItem());

	/**
	 * This is the shared helper for the five block-backed items. It takes the block's
	 * RegistryObject, names the item from block.getId() through m_135815_, and registers a
	 * BlockItem with default properties. A RegistryObject carries its id from construction, so
	 * this works during static initialisation even though the block does not exist yet.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// block.get() sits inside the supplier, so it runs only at item registration. Forge
		// registers blocks before items, so the block is present by then. Calling get() outside
		// the lambda would run during class initialisation, before any block exists, and fail.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Forge calls this on the physical client during the client setup phase, after registries are
	 * filled.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers of different mods can run in parallel. enqueueWork defers the
		// lambda to the main thread after the event, which ItemProperties.register needs because
		// it is not thread-safe.
		event.enqueueWork(() -> {
			// SACRIFICIAL_KNIFE.get() is reached only here, after item registration has completed,
			// so the registry object is filled. The id necromancyplus:sacrificial_knife_a is the
			// predicate name that the knife's model overrides can test. The game re-evaluates it
			// whenever the stack is rendered, so the chosen model can change as the stack changes.
			ItemProperties.register(SACRIFICIAL_KNIFE.get(), new ResourceLocation("necromancyplus:sacrificial_knife_a"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				// Only the stack is forwarded; the level, holder entity and seed arguments are
				// ignored. The value therefore depends on nothing but what execute reads from the
				// stack. Its result is cast to float because item property functions return a
				// float.
				return (float) SacrificialKnifePropertyValueProviderProcedure.execute(itemStackToRender);
			});
		});
	}
}
