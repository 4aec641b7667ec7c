/*
 * Tests the mod's items by driving a fresh Game through hold, use, release, tick, attack, interact
 * and craft. Each test then checks inventory counts, player variables, effects, the recorded
 * sounds and particles, and item tags. The creative-tab test reads NecromancyplusModTabs.java from
 * the source tree and requires the registered tab to list the same items in the same order.
 * Chance-based outcomes are tested by repeating an action up to 60 times, stopping once the
 * awaited result appears. A run fails only if every try misses.
 */
package net.lanrifen.necromancyplus;

import static net.lanrifen.necromancyplus.NecromancyplusModTest.vars;
import static net.lanrifen.necromancyplus.init.NecromancyplusModEntities.*;
import static net.lanrifen.necromancyplus.init.NecromancyplusModItems.*;
import static net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.lanrifen.necromancyplus.entity.SummonedSoulEntity;
import net.lanrifen.necromancyplus.init.NecromancyplusModItems;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables.PlayerVariables;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.Game;

class ItemsTest {
	/**
	 * Adds up the stack sizes of every inventory slot holding this item, so several partial stacks
	 * count together. Empty or other slots add 0.
	 */
	private static int count(ServerPlayer player, Item item) {
		int n = 0;
		for (int i = 0; i < player.m_150109_().m_6643_(); ++i)
			n += player.m_150109_().m_8020_(i).m_41720_() == item ? player.m_150109_().m_8020_(i).m_41613_() : 0;
		return n;
	}

	private static List<SummonedSoulEntity> souls(Game game) {
		// Summoned souls within 20 blocks of the origin on x and z, between heights 40 and 90.
		return game.level().m_6443_(SummonedSoulEntity.class, new AABB(-20, 40, -20, 20, 90, 20), e -> true);
	}

	private static Vex vex(Game game, double x, double z) {
		return game.spawn(EntityType.f_20491_, x, 64, z); // 14 max health
	}

	@Test
	void creativeTabListsItsEntriesInTheOrderTheTabsClassGives() throws Exception {
		Game.start();
		List<Item> expected = new ArrayList<>();
		// Captures the field name passed to each m_246326_ call in the tab class. Matches come in
		// file order, which becomes the expected order.
		Matcher entry = Pattern.compile("m_246326_\\(NecromancyplusMod(?:Items|Blocks)\\.(\\w+)\\.get\\(\\)")
				.matcher(Files.readString(Path.of("src/main/java/net/lanrifen/necromancyplus/init/NecromancyplusModTabs.java")));
		while (entry.find()) // a block's entry is its block item, registered under the block's name
			expected.add(((RegistryObject<Item>) NecromancyplusModItems.class.getField(entry.group(1)).get(null)).get());
		// A fixed count of 74 stops the test from passing when the pattern matches nothing, since
		// an empty list would otherwise match an empty tab.
		assertEquals(74, expected.size());
		CreativeModeTab tab = (CreativeModeTab) ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("necromancyplus:necromancy_plus"));
		assertEquals(expected, tab.m_261235_().stream().map(ItemStack::m_41720_).toList());
	}

	@Test
	void sacrificialKnifeHeldTenTicksSacrificesTheAnimalAndFillsTheBottle() {
		Game game = Game.start();
		ItemStack knife = new ItemStack(SACRIFICIAL_KNIFE.get());
		game.hold(knife);
		// Two of the vanilla item go in the off hand; a successful sacrifice uses up one of them
		// and gives a BLOOD_FLASK.
		game.holdOffhand(new ItemStack(Items.f_42590_, 2));
		SkeletonHorse horse = game.spawn(EntityType.f_20525_, 1.2, 64, 0.5);
		// This client item property reads 1 while the knife has been in use for 10 ticks, and 0
		// after release.
		ItemPropertyFunction drawn = ItemProperties.m_117829_(knife.m_41720_(), new ResourceLocation("necromancyplus:sacrificial_knife_a"));
		game.use();
		game.tick(10);
		assertEquals(1f, drawn.m_141951_(game.clientPlayer().m_21205_(), Game.client().f_91073_, game.clientPlayer(), 0));
		game.release();
		assertEquals(0f, drawn.m_141951_(game.clientPlayer().m_21205_(), Game.client().f_91073_, game.clientPlayer(), 0));
		assertTrue(horse.isDeadOrDying());
		// Fifty blood particles at the horse's x of 1.2 mark the sacrifice.
		assertTrue(Game.PARTICLES.stream().anyMatch(p -> p.type().equals("necromancyplus:blood_particles") && p.count() == 50 && p.x() == 1.2));
		// The crit sound must come from the server side; a client-only sound does not satisfy the
		// check.
		assertTrue(Game.SOUNDS.stream().anyMatch(s -> !s.client() && s.id().equals("minecraft:entity.player.attack.crit")));
		assertEquals(1, game.player().m_21206_().m_41613_());
		assertEquals(1, count(game.player(), BLOOD_FLASK.get()));
	}

	@Test
	void sacrificialKnifeSparesTheShortHeldTheHealthyAndTheUnskilled() {
		Game game = Game.start();
		game.hold(new ItemStack(SACRIFICIAL_KNIFE.get()));
		Vex vex = vex(game, 0.5, 1.3);
		vex.m_21153_(2f); // 15% is 2.1
		game.use();
		game.tick(10);
		game.release();
		// At 2 of 14 health the vex is under the 15% line of 2.1, yet it survives without skill1.
		assertFalse(vex.isDeadOrDying(), "a mob that is no animal needs skill1");
		SkeletonHorse horse = game.spawn(EntityType.f_20525_, 1.2, 64, 0.5);
		game.use();
		game.tick(9);
		game.release();
		// Nine ticks is one short of the 10 the knife needs.
		assertFalse(horse.isDeadOrDying(), "released after 9 ticks");
		// Neither failed attempt plays any sound.
		assertTrue(Game.SOUNDS.isEmpty());
		vars(game.player()).skill1 = true;
		// An item entity nearer than the vex must not be chosen as the target.
		ItemEntity soul = new ItemEntity(game.level(), 0.5, 64, 0.6, new ItemStack(IMPURE_SOUL.get()));
		game.level().m_7967_(soul);
		game.use();
		game.tick(10);
		game.release();
		assertFalse(soul.m_213877_(), "a dropped item nearer than the mob is not alive");
		assertTrue(vex.isDeadOrDying());
		// The full-health horse is spared, and only the weakened vex is taken by this use.
		assertFalse(horse.isDeadOrDying(), "with skill1 only a weakened one is taken, one per use");
		assertEquals(0, count(game.player(), BLOOD_FLASK.get()));
	}

	@Test
	void drinkingABloodFlaskOrASoulChalicheUsesOneUp() {
		Game game = Game.start();
		ServerPlayer player = game.player();
		game.hold(new ItemStack(BLOOD_FLASK.get(), 2));
		game.use();
		// After 31 ticks of use nothing is used up yet; the 32nd tick finishes the drink and
		// removes one of the two.
		game.tick(31);
		assertEquals(2, player.m_21205_().m_41613_());
		game.tick(1);
		assertEquals(1, player.m_21205_().m_41613_());
		// The flask gives an effect lasting 200 ticks.
		assertEquals(200, player.m_21124_(MobEffects.f_19604_).m_19557_());
		game.hold(new ItemStack(SOUL_CHALICHE.get(), 2));
		game.use();
		game.tick(32);
		assertEquals(1, player.m_21205_().m_41613_());
	}

	@Test
	void powerOrbLevelsUpAndOnTheBadRollPunishes() {
		boolean good = false, bad = false;
		// Each round starts a fresh game at level 2 with 100 max soul power. The loop ends once
		// both outcomes have been seen, or after 60 rounds.
		for (int i = 0; i < 60 && !(good && bad); ++i) {
			Game game = Game.start();
			ServerPlayer player = game.player();
			PlayerVariables v = vars(player);
			v.NecromancerLevel = 2;
			v.MaxSoulPower = 100;
			game.hold(new ItemStack(POWER_ORB.get(), 3));
			game.use();
			// Both rolls use one orb, raise the level from 2 to 3, give one skill point and start
			// the item cooldown.
			assertEquals(2, player.m_21205_().m_41613_());
			assertEquals(List.of(3.0, 1.0), List.of(v.NecromancerLevel, v.SkillPoints));
			assertTrue(player.m_36335_().m_41519_(POWER_ORB.get()));
			// RitualsPerformed stays 0 on a good roll and becomes 1 on a bad one, which is what
			// tells the two branches apart.
			if (v.RitualsPerformed == 0) {
				good = true;
				// On a good roll max soul power rises by 20, from 100 to 120, and health stays at
				// 20.
				assertEquals(120, v.MaxSoulPower);
				assertEquals(20f, player.m_21223_());
				assertFalse(player.m_21023_(MobEffects.f_19610_));
			} else {
				bad = true;
				assertEquals(1, v.RitualsPerformed);
				// On a bad roll max soul power falls by 40, from 100 to 80, health drops from 20
				// to 11, and two effects are added at amplifier 3.
				assertEquals(80, v.MaxSoulPower);
				assertEquals(11f, player.m_21223_());
				assertTrue(player.m_21023_(MobEffects.f_19610_));
				assertEquals(3, player.m_21124_(MobEffects.f_19597_).m_19564_());
				assertEquals(3, player.m_21124_(MobEffects.f_19613_).m_19564_());
				assertTrue(player.messages.contains("\u00A74Your ritual had consequences. -40 Max Soul Power"));
			}
		}
		assertTrue(good && bad);
		Game game = Game.start();
		vars(game.player()).NecromancerLevel = 1;
		game.hold(new ItemStack(POWER_ORB.get(), 3));
		game.use();
		// At level 1 the orb does nothing: the stack stays at 3 and the level at 1, though the
		// item cooldown still starts.
		assertEquals(3, game.player().m_21205_().m_41613_());
		assertEquals(1, vars(game.player()).NecromancerLevel);
		assertTrue(game.player().m_36335_().m_41519_(POWER_ORB.get()));
	}

	@Test
	void thePurestSoulFillsSoulPower() {
		Game game = Game.start();
		vars(game.player()).MaxSoulPower = 80;
		vars(game.player()).SoulPower = 5;
		game.hold(new ItemStack(THE_PUREST_SOUL.get()));
		game.use();
		// Soul power is raised straight to the 80 maximum, and a single message reports it.
		assertEquals(80, vars(game.player()).SoulPower);
		assertEquals(List.of("Soul power set to max. (80.0/80.0)"), game.player().messages);
	}

	@Test
	void purifyingDrinksRefundSkillsOrResetEverything() {
		Game game = Game.start();
		PlayerVariables v = vars(game.player());
		v.NecromancerLevel = 4;
		v.SkillPoints = 1;
		v.SkillpointsIShoulGiveBack = 7;
		v.skill1 = v.skill19 = true;
		game.hold(new ItemStack(LESSER_PURIFYING_POTION.get()));
		game.use();
		game.tick(32);
		assertEquals(6, v.SkillPoints); // 1 + floor(7 * 0.85)
		assertEquals(0, v.SkillpointsIShoulGiveBack);
		assertFalse(v.skill1 || v.skill19);
		// The lesser potion refunds points and clears the skills but keeps the level at 4.
		assertEquals(4, v.NecromancerLevel);
		v.skill3 = true;
		v.SoulPower = 15;
		game.hold(new ItemStack(PURIFYING_BOTTLE.get()));
		game.use();
		game.tick(32);
		// The full bottle resets level, skill points and soul power to 0 and clears skill3, and
		// the client copy shows the reset.
		assertEquals(List.of(0.0, 0.0, 0.0), List.of(v.NecromancerLevel, v.SkillPoints, v.SoulPower));
		assertFalse(v.skill3);
		assertEquals(0, vars(game.clientPlayer()).NecromancerLevel);
	}

	@Test
	void spellContractsCarryTheirSpellAndARandomOneIsGivenOneOfThem() {
		Game game = Game.start();
		// Selects registry ids of the form spell_contract or spellcontract, optionally followed by
		// _ and digits.
		List<Item> contracts = ForgeRegistries.ITEMS.entries().entrySet().stream().filter(e -> e.getKey().toString().matches("necromancyplus:spell_?contract(_\\d+)?")).map(Map.Entry::getValue).toList();
		assertEquals(27, contracts.size());
		contracts.forEach(contract -> game.give(new ItemStack(contract)));
		// One tick lets each given contract fill in its tags before they are read.
		game.tick(1);
		Set<String> spells = new HashSet<>();
		for (Item contract : contracts) {
			// The contracts were given in list order, so a contract's index in the list is taken
			// as its inventory slot.
			CompoundTag tag = game.player().m_150109_().m_8020_(contracts.indexOf(contract)).m_41784_();
			for (String key : List.of("SpellName", "SpellCost", "SpellDescription", "SpellCooldown"))
				assertFalse(tag.m_128461_(key).isEmpty(), contract + " " + key);
			spells.add(tag.m_128461_("SpellName"));
		}
		// Twenty-seven distinct names means no two contracts carry the same spell.
		assertEquals(27, spells.size());
		ItemStack first = game.player().m_150109_().m_8020_(contracts.indexOf(SPELL_CONTRACT_1.get()));
		assertEquals(List.of("Undead Army", "140", "20s"), List.of(first.m_41783_().m_128461_("SpellName"), first.m_41783_().m_128461_("SpellCost"), first.m_41783_().m_128461_("SpellCooldown")));
		List<String> tooltip = first.m_41651_(game.player(), TooltipFlag.f_256752_).stream().map(Component::getString).toList();
		// Checks the second and third tooltip lines: the spell name, then the shift hint.
		assertEquals(List.of("\u00A72Spell Name:\u00A76 Undead Army", "\u00A7d-Press SHIFT for info-"), tooltip.subList(1, 3));
		// Crafting the random contract must yield one of the 27 spell names seen above.
		String rolled = game.craft(new ItemStack(RANDOM_SPELL_CONTRACT.get())).m_41784_().m_128461_("SpellName");
		assertTrue(spells.contains(rolled), rolled);
	}

	@Test
	void summonerStaffCapturesAWeakenedMobAndSummonsItAsATamedSoul() {
		Game game = Game.start();
		PlayerVariables v = vars(game.player());
		v.NecromancerLevel = 5;
		v.MaxSoulPower = 100;
		v.SoulPower = 60;
		ItemStack staff = new ItemStack(SUMMONER_STAFF.get());
		game.hold(staff);
		Vex vex = vex(game, 4, 0.5);
		double attack = vex.m_21051_(Attributes.f_22281_).m_22115_();
		// Health 1.4 is 10% of the vex's 14 maximum, and this capture succeeds; at 1.5 in the next
		// test it does not.
		vex.m_21153_(1.4f);
		game.interact(vex);
		assertTrue(vex.isDeadOrDying());
		// The staff stores the captured mob's max health, 14, and its base attack.
		assertEquals(14, staff.m_41783_().m_128459_("S_Health"));
		assertEquals(attack, staff.m_41783_().m_128459_("S_Attack"));
		game.tick(100); // the capture's cooldown
		game.use();
		// Holding use for 20 ticks summons the stored mob.
		game.tick(20);
		game.release();
		assertEquals(1, souls(game).size());
		SummonedSoulEntity soul = souls(game).get(0);
		assertTrue(soul.m_21824_());
		assertEquals(game.player().m_20148_(), soul.m_21805_());
		assertEquals(List.of(14f, 14f), List.of(soul.m_21233_(), soul.m_21223_()));
		// The summoned soul's attack is the captured value, capped at 15.
		assertEquals(Math.min(attack, 15), soul.m_21051_(Attributes.f_22281_).m_22115_());
		// Summoning spends 50 soul power, from 60 to 10, and clears the stored health to 0.
		assertEquals(10, v.SoulPower);
		assertEquals(0, staff.m_41783_().m_128459_("S_Health"));
	}

	@Test
	void summonerStaffSummonsNothingWhenTooWeakPoorOrHastyAndSparesHealthyMobs() {
		Game game = Game.start();
		PlayerVariables v = vars(game.player());
		v.MaxSoulPower = 100;
		ItemStack staff = new ItemStack(SUMMONER_STAFF.get());
		game.hold(staff);
		Vex vex = vex(game, 4, 0.5);
		vex.m_21153_(1.5f);
		game.interact(vex);
		assertFalse(vex.isDeadOrDying());
		// A refused capture writes no S_Health tag at all.
		assertFalse(staff.m_41784_().m_128441_("S_Health"));
		// Each row holds a level, a soul power and a use time that are one short of the successful
		// summon above: level 4, 49 power and 19 ticks. No row summons anything or spends power.
		for (int[] levelPowerTicks : new int[][]{{4, 60, 20}, {5, 49, 20}, {5, 60, 19}}) {
			v.NecromancerLevel = levelPowerTicks[0];
			v.SoulPower = levelPowerTicks[1];
			game.use();
			game.tick(levelPowerTicks[2]);
			game.release();
			assertEquals(List.of(), souls(game));
			assertEquals(levelPowerTicks[1], v.SoulPower);
		}
	}

	@Test
	void weaponHitsRunTheirProcedures() {
		Game game = Game.start();
		ServerPlayer player = game.player();
		PlayerVariables v = vars(player);
		v.NecromancerLevel = 3;
		v.MaxSoulPower = 100;
		v.SoulPower = 100;
		Vex target = vex(game, 1.5, 0.5);
		game.hold(new ItemStack(NECROMANCER_RAPIER.get()));
		game.attack(target);
		// A rapier hit gives the target an armor debuff lasting 100 ticks.
		assertEquals(100, target.m_21124_(NECROMANCER_RAPIER_ARMOR_DEBUFF.get()).m_19557_());
		game.hold(new ItemStack(NECROMANCER_DAGGER.get()));
		player.m_21153_(10);
		// Keeps attacking, with the target healed back to 14 each time, until the player's health
		// changes or 60 hits have been made.
		for (int i = 0; i < 60 && player.m_21223_() == 10; ++i) {
			target.m_21153_(14);
			game.attack(target);
		}
		// Five percent of 20 max health is 1, so health goes from 10 to 11.
		assertEquals(11f, player.m_21223_(), "30% of hits heal 5% of max health");
		game.hold(new ItemStack(NECROMANCER_WARAXE.get()));
		// The player's attack value with the waraxe held, used as the plain hit damage in the
		// health formula below.
		float damage = (float) player.m_21133_(Attributes.f_22281_);
		for (int i = 0; i < 60 && v.SoulPower == 100; ++i) {
			target.m_21153_(14);
			game.attack(target);
		}
		assertTrue(v.SoulPower < 100);
		// With 20 soul power spent, the target is left at 14 - damage - 2.
		assertEquals(14 - damage - (100 - v.SoulPower) / 10, target.m_21223_(), 1e-4, "each 20 soul power spent takes 2 health");
		// At level 3 none of these weapons sends a refusal message.
		assertTrue(player.messages.isEmpty(), "level 3 may use them");
	}

	@Test
	void weaponsInHandKeepTheirEffectsOnlyWhileSelected() {
		Game game = Game.start();
		ServerPlayer player = game.player();
		vars(player).MaxSoulPower = 100;
		vars(player).SoulPower = 45;
		player.m_150109_().m_6836_(5, new ItemStack(NECROMANCER_SWORD.get()));
		player.m_150109_().m_6836_(6, new ItemStack(NECROMANCER_SPEAR.get()));
		game.tick(3);
		// Weapons lying in unselected slots add no effects.
		assertTrue(player.m_21220_().isEmpty(), "not selected");
		// With f_35977_ at 5, the sword's slot, the boost follows the current soul power.
		player.m_150109_().f_35977_ = 5;
		game.tick(3);
		assertEquals(4, player.m_21124_(NECROMANCER_ATTACK_BOOST_EFFECT.get()).m_19564_()); // 45/100 of 10
		player.m_150109_().f_35977_ = 6;
		game.tick(3);
		assertTrue(player.m_21023_(REACH.get()));
		// Moving to the spear adds REACH and removes the sword's boost.
		assertFalse(player.m_21023_(NECROMANCER_ATTACK_BOOST_EFFECT.get()));
		game.hold(new ItemStack(NECROMANCER_SCYTHE.get()));
		game.tick(3);
		assertFalse(player.m_21023_(NECROMANCER_SCYTHE_BUFFS.get()), "soul power below its max");
		vars(player).SoulPower = 100;
		game.tick(3);
		assertTrue(player.m_21023_(NECROMANCER_SCYTHE_BUFFS.get()));
	}

	@Test
	void itemTagsNameTheStaffsAndTheWeapons() {
		Game game = Game.start();
		vars(game.player()).NecromancerLevel = 2;
		Vex target = vex(game, 1.5, 0.5);
		// At level 2 every listed weapon except the knife refuses with the same message. Comparing
		// as a set allows that message to appear more than once.
		for (RegistryObject<Item> weapon : List.of(NECROMANCER_SWORD, NECROMANCER_SCYTHE, NECROMANCER_SPEAR, NECROMANCER_RAPIER, NECROMANCER_DAGGER, NECROMANCER_WARAXE,
				NECROMANCER_BATTLE_HAMMER, SACRIFICIAL_KNIFE)) {
			// Messages are cleared so each weapon is judged only on its own hit.
			game.player().messages.clear();
			game.hold(new ItemStack(weapon.get()));
			target.m_21153_(14);
			game.attack(target);
			// the waraxe's refusal shows from the hit and from its critical-hit subscriber alike
			assertEquals(weapon == SACRIFICIAL_KNIFE ? Set.of() : Set.of("You cannot use this."), new HashSet<>(game.player().messages), weapon.getId().toString());
		}
		for (RegistryObject<Item> staff : List.of(NOVICE_NECROMANCY_STAFF, NECROMANCER_STAFF, MASTER_NECROMANCER_STAFF, NECROMANCER_SPELLBOOK, SOUL_STAFF, SUMMONER_STAFF)) {
			game.hold(new ItemStack(staff.get()));
			game.tick(1);
			// Every listed staff except the summoner staff sets CanActuallyShowSoulBar.
			assertEquals(staff != SUMMONER_STAFF, vars(game.player()).CanActuallyShowSoulBar, staff.getId().toString());
		}
		game.holdOffhand(new ItemStack(NOVICE_NECROMANCY_STAFF.get()));
		game.tick(1);
		// A staff held in the off hand also sets the flag.
		assertTrue(vars(game.player()).CanActuallyShowSoulBar, "a staff in the off hand");
	}

	@Test
	void helmetsKeepTheirEffectsWhileWorn() {
		Game game = Game.start();
		Map<RegistryObject<Item>, RegistryObject<MobEffect>> helmets = Map.of(CULTIST_HOODLVL_1_HELMET, SOUL_POWER_REGENERATION, THORNS_CROWN_HELMET, THORNS_CROWNED,
				LICH_CROWN_HELMET, LICH_CROWNED);
		helmets.forEach((helmet, effect) -> {
			game.player().m_8061_(EquipmentSlot.HEAD, new ItemStack(helmet.get()));
			// Forty-five ticks of wearing the helmet give its effect, and 21 ticks after removal
			// the effect is gone.
			game.tick(45);
			assertTrue(game.player().m_21023_(effect.get()), helmet.getId().toString());
			game.player().m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
			game.tick(21);
			assertFalse(game.player().m_21023_(effect.get()), helmet.getId().toString());
		});
	}

	@Test
	void eachSpawnEggSpawnsItsMobOnTheBlock() {
		Game game = Game.start();
		Map<RegistryObject<Item>, RegistryObject<? extends EntityType<?>>> eggs = Map.of(UNDEAD_SPAWN_EGG, UNDEAD, UNDEAD_SKELETON_SPAWN_EGG, UNDEAD_SKELETON,
				ABOMINATION_SPAWN_EGG, ABOMINATION, UNDEAD_WARRIOR_SPAWN_EGG, UNDEAD_WARRIOR, GHOST_SPAWN_EGG, GHOST, FLYING_SKULLS_SPAWN_EGG, FLYING_SKULLS,
				RIDEABLE_GHAST_SPAWN_EGG, RIDEABLE_GHAST, LITTLE_DEMON_SPAWN_EGG, LITTLE_DEMON);
		eggs.forEach((egg, type) -> {
			game.hold(new ItemStack(egg.get()));
			// Using the egg on the block at y 63 must spawn exactly one mob, centred on the block
			// at x 5.5 and standing at y 64.
			game.useOn(new BlockPos(5, 63, 5));
			List<Entity> spawned = game.level().m_6443_(Entity.class, new AABB(5, 64, 5, 6, 65, 6), e -> e.m_6095_() == type.get());
			assertEquals(1, spawned.size(), egg.getId().toString());
			assertEquals(List.of(5.5, 64.0), List.of(spawned.get(0).m_20185_(), spawned.get(0).m_20186_()));
		});
	}
}
