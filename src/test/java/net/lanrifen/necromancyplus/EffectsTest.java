/*
 * Drives a started Game tick by tick to check soul power regeneration, skill passives, attack
 * rules and mob effects. Results are read from the server player's PlayerVariables, attributes,
 * health and active effects. Each test starts its own Game, sets variables or applies effects,
 * advances time with tick and asserts the state at exact tick counts, so the numbers encode the
 * timing rules the mod keeps. The helpers read variables, apply an effect with both flags off and
 * spawn an UndeadEntity on the x axis at height 64.
 */
package net.lanrifen.necromancyplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.lanrifen.necromancyplus.entity.UndeadEntity;
import net.lanrifen.necromancyplus.init.NecromancyplusModAttributes;
import net.lanrifen.necromancyplus.init.NecromancyplusModEntities;
import net.lanrifen.necromancyplus.init.NecromancyplusModItems;
import net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables.PlayerVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import org.junit.jupiter.api.Test;
import standin.Game;

class EffectsTest {
	/**
	 * Times of day passed to setTime: DAY is a daytime value and NIGHT a night value.
	 */
	static final long DAY = 1000, NIGHT = 18000;

	static PlayerVariables vars(Game game) {
		return NecromancyplusModTest.vars(game.player());
	}

	static void apply(LivingEntity entity, MobEffect effect, int duration, int amplifier) {
		entity.m_7292_(new MobEffectInstance(effect, duration, amplifier, false, false));
	}

	/**
	 * x is an offset along the x axis from the block centre 0.5, so undead(game, 3) stands at
	 * (3.5, 64, 0.5).
	 */
	UndeadEntity undead(Game game, double x) {
		return game.spawn(NecromancyplusModEntities.UNDEAD.get(), 0.5 + x, 64, 0.5);
	}

	// Soul power regeneration

	@Test
	void soulPowerRegeneratesAtNightTwiceAsFastUnderTheHoodAndStopsAtTheMax() {
		Game game = Game.start();
		game.setTime(NIGHT);
		vars(game).NecromancerLevel = 2;
		// At level 2 by night, 200 ticks give 5 points, one per 40 ticks; the client player's copy
		// matching shows the value is synced.
		game.tick(200);
		assertEquals(5, vars(game).SoulPower);
		assertEquals(5, NecromancyplusModTest.vars(game.clientPlayer()).SoulPower);
		vars(game).SoulPower = 0;
		// The cooldown is cleared too, so the first gain with the hood is not delayed by the
		// previous one.
		vars(game).SoulPowerCooldown = 0;
		game.player().m_8061_(EquipmentSlot.HEAD, new ItemStack(NecromancyplusModItems.CULTIST_HOODLVL_1_HELMET.get()));
		game.tick(200);
		// With the hood, 200 ticks give 10, one per 20 ticks, twice the bare rate.
		assertEquals(10, vars(game).SoulPower);
		game.tick(400);
		// At that rate 400 more ticks would reach 30, but the value stops at MaxSoulPower 20.
		assertEquals(20, vars(game).SoulPower);
		assertEquals(20, vars(game).MaxSoulPower);
	}

	@Test
	void soulPowerDoesNotRegenerateByDayBelowLevelTwoOrWhenBlocked() {
		Game game = Game.start();
		vars(game).NecromancerLevel = 2;
		game.setTime(DAY);
		game.tick(100);
		// By day at level 2 nothing is gained, yet MaxSoulPower is already set to 20.
		assertEquals(0, vars(game).SoulPower);
		assertEquals(20, vars(game).MaxSoulPower);
		game.setTime(NIGHT);
		apply(game.player(), NecromancyplusModMobEffects.DONT_REGENERATE_SOUL_POWER.get(), 100, 0);
		// The blocking effect lasts 100 ticks, so 99 ticks keep power at 0.
		game.tick(99);
		assertEquals(0, vars(game).SoulPower);
		vars(game).NecromancerLevel = 1;
		// The effect has ended, but at level 1 night gives nothing, so power stays 0.
		game.tick(100);
		assertEquals(0, vars(game).SoulPower);
		vars(game).NecromancerLevel = 2;
		vars(game).MaxSoulPower = 0;
		// With MaxSoulPower forced to 0, a single tick still yields 1 and restores the max to 20,
		// so the max is recomputed before the cap is applied.
		game.tick(1);
		assertEquals(1, vars(game).SoulPower);
		assertEquals(20, vars(game).MaxSoulPower);
	}

	// Skill passives

	@Test
	void skillTwoSpeedsTheNecromancerUpAtNightOnly() {
		Game game = Game.start();
		vars(game).skill2 = true;
		game.setTime(DAY);
		// By day NIGHT_BUFFS is absent and the measured attribute is at its base of 0.1.
		game.tick(5);
		assertNull(game.player().m_21124_(NecromancyplusModMobEffects.NIGHT_BUFFS.get()));
		assertEquals(0.1, game.player().m_21133_(Attributes.f_22279_), 1e-9);
		game.setTime(NIGHT);
		game.tick(5);
		assertNotNull(game.player().m_21124_(NecromancyplusModMobEffects.NIGHT_BUFFS.get()));
		// At night the value is 0.12, a 20% rise on 0.1.
		assertEquals(0.12, game.player().m_21133_(Attributes.f_22279_), 1e-9);
		game.setTime(DAY);
		// After 61 ticks of day the value is back to 0.1, so the night buff ends within that time.
		game.tick(61);
		assertEquals(0.1, game.player().m_21133_(Attributes.f_22279_), 1e-9);
	}

	@Test
	void skillsThreeAndFourteenClearHarmfulEffects() {
		Game game = Game.start();
		ServerPlayer player = game.player();
		// Four effects of 200 ticks each; skill3 alone removes only the first, and skill14 then
		// removes the other three.
		for (MobEffect harmful : new MobEffect[]{MobEffects.f_19615_, MobEffects.f_19614_, MobEffects.f_19597_, MobEffects.f_19613_})
			apply(player, harmful, 200, 0);
		vars(game).skill3 = true;
		game.tick(1);
		assertFalse(player.m_21023_(MobEffects.f_19615_));
		assertTrue(player.m_21023_(MobEffects.f_19614_));
		vars(game).skill14 = true;
		game.tick(1);
		assertFalse(player.m_21023_(MobEffects.f_19614_));
		assertFalse(player.m_21023_(MobEffects.f_19597_));
		assertFalse(player.m_21023_(MobEffects.f_19613_));
	}

	@Test
	void skillNineHealsHalfAPercentOfMaxHealthEachSecondWhileHurt() {
		Game game = Game.start();
		vars(game).skill9 = true;
		game.player().m_21153_(10);
		// From health 10, one tick gives 10.1, which is 0.5% of the default max of 20. The next 20
		// ticks add nothing, and the 22nd tick adds another 0.1.
		game.tick(1);
		assertEquals(10.1f, game.player().m_21223_(), 1e-4);
		game.tick(20);
		assertEquals(10.1f, game.player().m_21223_(), 1e-4);
		game.tick(1);
		assertEquals(10.2f, game.player().m_21223_(), 1e-4);
	}

	@Test
	void skillsTenSeventeenAndThirteenGiveArmourHealthAndNightVisionByLevel() {
		Game game = Game.start();
		vars(game).NecromancerLevel = 5;
		vars(game).skill10 = true;
		vars(game).skill17 = true;
		vars(game).skill13 = true;
		game.tick(1);
		// At level 5 the skills add 5 to the attribute, max health becomes 20 + 5, and the third
		// effect is present.
		assertEquals(5, game.player().m_21133_(Attributes.f_22284_));
		assertEquals(25, game.player().m_21233_());
		assertTrue(game.player().m_21023_(MobEffects.f_19611_));
		vars(game).NecromancerLevel = 6;
		game.tick(1);
		// At level 6 the values are 6 and 26, not 11 and 31, so the level bonuses are replaced
		// each tick rather than added again.
		assertEquals(6, game.player().m_21133_(Attributes.f_22284_));
		assertEquals(26, game.player().m_21233_());
	}

	@Test
	void skillFifteenRegeneratesSoulPowerByDay() {
		Game game = Game.start();
		game.setTime(DAY);
		// One tick without skill15 by day gives nothing; with it, one tick gives 1 point and sets
		// the cooldown to 200.
		game.tick(1);
		vars(game).skill15 = true;
		game.tick(1);
		assertEquals(1, vars(game).SoulPower);
		assertEquals(200, vars(game).SoulPowerCooldown);
		// The second point arrives within the next 201 ticks.
		game.tick(201);
		assertEquals(2, vars(game).SoulPower);
		apply(game.player(), NecromancyplusModMobEffects.DONT_REGENERATE_SOUL_POWER.get(), 1000, 0);
		// The blocking effect lasts 1000 ticks, so 400 ticks add nothing.
		game.tick(400);
		assertEquals(2, vars(game).SoulPower);
	}

	@Test
	void skillNineteenScaresWeakerEntitiesWithinSixBlocks() {
		Game game = Game.start();
		vars(game).skill19 = true;
		// Player health is 8; only entities with less health within six blocks get scared.
		game.player().m_21153_(8);
		// weakNear is 3 blocks away with health 5. strongNear is 3 blocks away with the
		// UndeadEntity default health of 10, as the attack tests show. weakFar is 10 blocks away
		// with health 5.
		UndeadEntity weakNear = undead(game, 3), strongNear = undead(game, -3), weakFar = undead(game, 10);
		weakNear.m_21153_(5);
		weakFar.m_21153_(5);
		game.tick(2);
		assertTrue(weakNear.m_21023_(NecromancyplusModMobEffects.SCARED.get()));
		assertTrue(weakNear.m_21023_(MobEffects.f_19597_));
		assertFalse(strongNear.m_21023_(NecromancyplusModMobEffects.SCARED.get()));
		assertFalse(weakFar.m_21023_(NecromancyplusModMobEffects.SCARED.get()));
		// The player never scares itself.
		assertFalse(game.player().m_21023_(NecromancyplusModMobEffects.SCARED.get()));
	}

	@Test
	void aPanickedMobRunsToARandomSpotWithinFiveBlocks() {
		Game game = Game.start();
		UndeadEntity mob = undead(game, 2);
		apply(mob, NecromancyplusModMobEffects.AAAAAAAAAHELPPP.get(), 60, 0);
		game.tick(1);
		Vec3 target = mob.m_21573_().getTarget();
		assertNotNull(target);
		// The path target lies within 5 blocks of the mob's start (2.5, 0.5) on x and z, at its
		// height of 64.
		assertTrue(Math.abs(target.f_82479_ - 2.5) <= 5 && Math.abs(target.f_82481_ - 0.5) <= 5, target.toString());
		assertEquals(64, target.f_82480_);
	}

	// Attack rules

	@Test
	void aBloodImbuedWeaponHitsTwentyPercentHarderAndItsNextHitBleedsOnce() {
		Game game = Game.start();
		ItemStack sword = new ItemStack(Items.f_42388_);
		sword.m_41784_().m_128379_("IsImbuedWithBlood", true);
		game.hold(sword);
		game.tick(1);
		// Base attack damage 1.0 times 1.2 gives 1.2 while the flagged weapon is held.
		assertEquals(1.2, game.player().m_21133_(Attributes.f_22281_), 1e-6);
		UndeadEntity target = undead(game, 2);
		game.attack(target);
		// 10 - 1.2 = 8.8, and this hit clears the flag and applies BLEEDING.
		assertEquals(8.8f, target.m_21223_(), 1e-4);
		assertFalse(game.player().m_21205_().m_41784_().m_128471_("IsImbuedWithBlood"));
		assertNotNull(target.m_21124_(NecromancyplusModMobEffects.BLEEDING.get()));
		game.tick(40);
		// Bleeding takes 2 more over 40 ticks, and without the flag the attribute falls back to
		// 1.0.
		assertEquals(6.8f, target.m_21223_(), 1e-4);
		assertEquals(1.0, game.player().m_21133_(Attributes.f_22281_), 1e-6);
		target.m_21195_(NecromancyplusModMobEffects.BLEEDING.get());
		game.attack(target);
		// A hit with the unflagged weapon adds no bleeding.
		assertFalse(target.m_21023_(NecromancyplusModMobEffects.BLEEDING.get()));
	}

	@Test
	void skillSevenHealsTheAttackerTwoPercentPerHit() {
		Game game = Game.start();
		vars(game).skill7 = true;
		game.player().m_21153_(10);
		UndeadEntity target = undead(game, 2);
		game.attack(target);
		// The 20 ticks let the second hit land; the target's 10 - 8 = 2 shows both hits dealt 1.
		game.tick(20);
		game.attack(target);
		// Each hit heals 2% of max health 20, which is 0.4, so two hits take health from 10 to
		// 10.8.
		assertEquals(10.8f, game.player().m_21223_(), 1e-4);
		assertEquals(8, target.m_21223_());
	}

	@Test
	void aScaredAttackerMissesMostOfTheTime() {
		Game game = Game.start();
		apply(game.player(), NecromancyplusModMobEffects.SCARED.get(), 3000, 0);
		UndeadEntity target = undead(game, 2);
		int landed = 0;
		for (int i = 0; i < 100; ++i) {
			// Health is reset before each swing, so any landed hit shows as health below 10.
			target.m_21153_(10);
			game.attack(target);
			if (target.m_21223_() < 10)
				++landed;
			game.tick(20);
		}
		// Between 11 and 54 hits may land, leaving room for randomness while requiring at least 46
		// misses.
		assertTrue(landed > 10 && landed < 55, "landed " + landed + " of 100");
	}

	// Effects

	@Test
	void despawnEffectRemovesTheMobAtItsRealEndButNotOnARefreshNorAPlayer() {
		Game game = Game.start();
		UndeadEntity summon = undead(game, 2);
		MobEffect despawn = NecromancyplusModMobEffects.DESPAWN_EFFECT.get();
		apply(summon, despawn, 20, 0);
		apply(game.player(), despawn, 20, 0);
		game.tick(10);
		// Reapplying at tick 10 moves the end to tick 40, so the original end at tick 20 must not
		// remove the mob; the amplifier 1 application follows at once.
		apply(summon, despawn, 30, 0);
		apply(summon, despawn, 30, 1);
		game.tick(29);
		assertFalse(summon.m_213877_());
		game.tick(1);
		// Removal comes exactly 30 ticks after the refresh, while the player carrying the same
		// effect stays.
		assertTrue(summon.m_213877_());
		assertFalse(game.player().m_213877_());
	}

	@Test
	void healthInvestmentGivesBackEightyPercentAtItsEnd() {
		Game game = Game.start();
		game.player().m_21153_(2);
		apply(game.player(), NecromancyplusModMobEffects.HEALTH_INVESTMENT_EFFECT.get(), 200, 0);
		// The refresh at tick 100 restarts the 200 ticks, so health stays at 2 until 199 ticks
		// after it.
		game.tick(100);
		apply(game.player(), NecromancyplusModMobEffects.HEALTH_INVESTMENT_EFFECT.get(), 200, 0);
		game.tick(199);
		assertEquals(2, game.player().m_21223_());
		game.tick(1);
		// At the end health is 18: 2 plus 16, which is 80% of the max health of 20.
		assertEquals(18, game.player().m_21223_(), 1e-4);
	}

	@Test
	void detonateExplodesItsCarrierAndWeakensThoseAroundAtItsEnd() {
		Game game = Game.start();
		UndeadEntity bomb = undead(game, 2), bystander = undead(game, 4);
		apply(bomb, NecromancyplusModMobEffects.DETONATE.get(), 20, 0);
		game.tick(10);
		apply(bomb, NecromancyplusModMobEffects.DETONATE.get(), 20, 0);
		game.tick(19);
		// EXPLOSIONS is static, so this check expects no explosion recorded before this test. The
		// refresh at tick 10 pushes the end to tick 30.
		assertTrue(Game.EXPLOSIONS.isEmpty());
		game.tick(1);
		assertEquals(1, Game.EXPLOSIONS.size());
		assertTrue(bomb.isDeadOrDying());
		// The bystander 2 blocks from the bomb and the player both receive the checked effect.
		assertTrue(bystander.m_21023_(MobEffects.f_19613_));
		assertTrue(game.player().m_21023_(MobEffects.f_19613_));
	}

	@Test
	void backBiterKeepsResistanceOnUntilShortlyAfterItEnds() {
		Game game = Game.start();
		apply(game.player(), NecromancyplusModMobEffects.BACK_BITER_EFFECT.get(), 100, 0);
		game.tick(1);
		assertTrue(game.player().m_21023_(MobEffects.f_19606_));
		game.tick(98);
		// After 99 ticks the granted effect still has at least 19 ticks left.
		assertTrue(game.player().m_21124_(MobEffects.f_19606_).m_19557_() >= 19);
		game.tick(21);
		// By tick 120, 20 ticks past the 100-tick end, it is gone.
		assertFalse(game.player().m_21023_(MobEffects.f_19606_));
	}

	@Test
	void crownsRaiseMaxSoulPowerOnceWhileWornAndTakeItBackOnceAfter() {
		Game game = Game.start();
		game.tick(1);
		game.player().m_8061_(EquipmentSlot.HEAD, new ItemStack(NecromancyplusModItems.THORNS_CROWN_HELMET.get()));
		game.tick(40);
		// The thorns crown raises the max from 20 to 70, and the client copy agrees.
		assertEquals(70, vars(game).MaxSoulPower);
		assertEquals(70, NecromancyplusModTest.vars(game.clientPlayer()).MaxSoulPower);
		game.player().m_8061_(EquipmentSlot.HEAD, new ItemStack(NecromancyplusModItems.LICH_CROWN_HELMET.get()));
		game.tick(19);
		// 19 ticks after the swap the max is 145, which is 70 plus the lich crown's 75, because
		// the thorns bonus has not yet been taken back.
		assertEquals(145, vars(game).MaxSoulPower);
		game.tick(1);
		// On the 20th tick the thorns 50 is removed, leaving 20 + 75 = 95, and max health reads
		// 14.
		assertEquals(95, vars(game).MaxSoulPower);
		assertEquals(14, game.player().m_21233_(), 1e-4);
		game.player().m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		game.tick(40);
		// With no helmet both bonuses are gone: max soul power is 20 and max health 20.
		assertEquals(20, vars(game).MaxSoulPower);
		assertEquals(20, game.player().m_21233_(), 1e-4);
	}

	@Test
	void totalInvisibilityKeepsThePlayerInvisibleUntilItEnds() {
		Game game = Game.start();
		apply(game.player(), NecromancyplusModMobEffects.TOTAL_INVISIBILITY_EFFECT.get(), 200, 0);
		for (int i = 0; i < 200; ++i) {
			game.tick(1);
			// Checked on every one of the 200 ticks.
			assertTrue(game.player().m_20145_(), "visible at tick " + i);
		}
		game.tick(2);
		// Two ticks after the end the player is visible again.
		assertFalse(game.player().m_20145_());
	}

	@Test
	void attributeEffectsChangeTheirAttributesWhileActive() {
		Game game = Game.start();
		ServerPlayer player = game.player();
		player.m_21051_(Attributes.f_22284_).m_22100_(10);
		apply(player, NecromancyplusModMobEffects.DECAYING_EFFECT.get(), 20, 0);
		// Each assert runs right after its apply with no tick, so modifiers take effect on
		// application. Armour base 10 is halved to 5, then the rapier debuff brings it to 4.5.
		assertEquals(5, player.m_21133_(Attributes.f_22284_), 1e-6);
		apply(player, NecromancyplusModMobEffects.NECROMANCER_RAPIER_ARMOR_DEBUFF.get(), 20, 0);
		assertEquals(4.5, player.m_21133_(Attributes.f_22284_), 1e-6);
		apply(player, NecromancyplusModMobEffects.NECROMANCER_ATTACK_BOOST_EFFECT.get(), 20, 4);
		// Amplifier 4 raises attack damage from 1 to 6.
		assertEquals(6, player.m_21133_(Attributes.f_22281_), 1e-6);
		apply(player, NecromancyplusModMobEffects.REACH.get(), 20, 0);
		// Reach goes from 3 to 4.
		assertEquals(4, player.m_21133_(ForgeMod.ENTITY_REACH.get()), 1e-6);
		apply(player, NecromancyplusModMobEffects.SOUL_POWER_REGENERATION.get(), 20, 0);
		// The cooldown reducer goes from its base of 1 to 2.
		assertEquals(2, player.m_21133_(NecromancyplusModAttributes.SOUL_POWER_COOLDOWN_REDUCER.get()), 1e-6);
		game.tick(21);
		// After 21 ticks all the 20-tick effects have ended and every attribute is back at its
		// base.
		assertEquals(10, player.m_21133_(Attributes.f_22284_), 1e-6);
		assertEquals(1, player.m_21133_(Attributes.f_22281_), 1e-6);
		assertEquals(3, player.m_21133_(ForgeMod.ENTITY_REACH.get()), 1e-6);
		assertEquals(1, player.m_21133_(NecromancyplusModAttributes.SOUL_POWER_COOLDOWN_REDUCER.get()), 1e-6);
	}
}
