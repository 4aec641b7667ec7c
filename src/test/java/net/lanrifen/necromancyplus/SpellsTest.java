/*
 * Tests spells cast from staffs, the spellbook and contracts, each on a fresh Game built by
 * necromancer, which fixes daytime, the level and 1000 max soul power. Most tests cast through
 * cast, which puts a NECROMANCER_STAFF with SelectedSpell already set in the off hand, then uses
 * and releases it. The tests then inspect soul power, SpellCooldown, messages and the entities
 * within 16 blocks of (0.5, 64, 0.5). One test walks every SpellContractItem, reads its cost and
 * cooldown text, and checks that the spell refuses with a warning when one short, then spends
 * exactly the cost.
 */
package net.lanrifen.necromancyplus;

import static net.lanrifen.necromancyplus.NecromancyplusModTest.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.lanrifen.necromancyplus.entity.FlyingSkullsEntity;
import net.lanrifen.necromancyplus.entity.GhostEntity;
import net.lanrifen.necromancyplus.entity.LittleDemonEntity;
import net.lanrifen.necromancyplus.entity.NoviceNecromancyStaffProjectileEntity;
import net.lanrifen.necromancyplus.entity.RideableGhastEntity;
import net.lanrifen.necromancyplus.entity.SoulProjectileProjectileEntity;
import net.lanrifen.necromancyplus.entity.UndeadEntity;
import net.lanrifen.necromancyplus.entity.UndeadSkeletonEntity;
import net.lanrifen.necromancyplus.entity.UndeadWarriorEntity;
import net.lanrifen.necromancyplus.entity.WeakeningRayProjectileEntity;
import net.lanrifen.necromancyplus.init.NecromancyplusModEntities;
import net.lanrifen.necromancyplus.init.NecromancyplusModItems;
import net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects;
import net.lanrifen.necromancyplus.item.SpellContractItem;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables.PlayerVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Game;

class SpellsTest {
	/** A game by day (no regeneration) with a necromancer of this level holding this much soul power. */
	private static Game necromancer(int level, double soulPower) {
		Game game = Game.start();
		game.setTime(1000);
		vars(game.player()).NecromancerLevel = level;
		vars(game.player()).MaxSoulPower = 1000;
		vars(game.player()).SoulPower = soulPower;
		return game;
	}

	private static ItemStack infused(Supplier<Item> item, String... spells) {
		ItemStack stack = new ItemStack(item.get());
		for (int i = 0; i < spells.length; i++)
			stack.m_41784_().m_128359_("SpellName" + (i + 1), spells[i]);
		return stack;
	}

	private static void useAndRelease(Game game, InteractionHand hand) {
		game.use(hand);
		game.release();
	}

	/** Casts with a necromancer staff held in the off hand, the spell already selected. */
	private static void cast(Game game, String spell) {
		// No spells are infused here; the SelectedSpell tag alone decides what is cast.
		ItemStack staff = infused(NecromancyplusModItems.NECROMANCER_STAFF);
		staff.m_41784_().m_128359_("SelectedSpell", spell);
		game.holdOffhand(staff);
		useAndRelease(game, InteractionHand.OFF_HAND);
	}

	private static <T extends Entity> List<T> around(Game game, Class<T> type) {
		// A zero-size box at (0.5, 64, 0.5), grown by 16 in every direction.
		return game.level().m_6443_(type, new AABB(0.5, 64, 0.5, 0.5, 64, 0.5).m_82400_(16), e -> true);
	}

	/**
	 * Checks the mob count and that each mob's owner UUID equals the player's.
	 */
	private static void assertTamedBy(Game game, List<? extends TamableAnimal> mobs, int count, String spell) {
		assertEquals(count, mobs.size(), spell);
		mobs.forEach(mob -> assertEquals(game.player().m_20148_(), mob.m_21805_(), spell));
	}

	private static Vex vexAt(Game game, double x) {
		return game.spawn(EntityType.f_20491_, x, 64, 0.5);
	}

	private static List<Class<?>> goals(GoalSelector selector) {
		// Only the goal classes are kept, so tests can check that a goal kind is present.
		return selector.goals.stream().<Class<?>>map(Object::getClass).toList();
	}

	@Test
	void necromancerStaffSneakReleaseSelectsSpellOneThenTwoAndPlainReleaseCastsIt() {
		Game game = necromancer(5, 100);
		game.hold(infused(NecromancyplusModItems.NECROMANCER_STAFF, "Toxic Mist", "Zombie Summon"));
		// While sneaking, each use and release selects the next infused spell: first Toxic Mist,
		// then Zombie Summon.
		game.sneak(true);
		useAndRelease(game, InteractionHand.MAIN_HAND);
		assertEquals("Toxic Mist", game.player().m_21205_().m_41784_().m_128461_("SelectedSpell"));
		useAndRelease(game, InteractionHand.MAIN_HAND);
		assertEquals(List.of("Selected spell: Toxic Mist", "Selected spell: Zombie Summon"), game.player().messages);
		game.sneak(false);
		useAndRelease(game, InteractionHand.MAIN_HAND);
		// A plain release casts the selected Zombie Summon. It costs 30 (100 to 70), sets a
		// 100-tick cooldown and tames one undead.
		assertEquals(70, vars(game.player()).SoulPower);
		assertEquals(100, vars(game.player()).SpellCooldown);
		assertTamedBy(game, around(game, UndeadEntity.class), 1, "Zombie Summon");
	}

	@Test
	void masterStaffCyclesItsThreeSpellsAndCastsTheSelectedOne() {
		Game game = necromancer(7, 100);
		game.hold(infused(NecromancyplusModItems.MASTER_NECROMANCER_STAFF, "Backbiter", "Dark Spell", "Death Mist"));
		game.sneak(true);
		// Four presses over three spells wrap back to the first, Backbiter.
		for (int i = 0; i < 4; i++)
			useAndRelease(game, InteractionHand.MAIN_HAND);
		assertEquals(List.of("Selected spell: Backbiter", "Selected spell: Dark Spell", "Selected spell: Death Mist", "Selected spell: Backbiter"), game.player().messages);
		game.sneak(false);
		useAndRelease(game, InteractionHand.MAIN_HAND);
		// Casting Backbiter costs 50, from 100 to 50.
		assertEquals(50, vars(game.player()).SoulPower);
		assertTrue(game.player().m_21023_(NecromancyplusModMobEffects.BACK_BITER_EFFECT.get()));
	}

	@Test
	void spellbookCastsForItsCostTimesLevelLosingOneDurabilityAndCoolingDown() {
		Game game = necromancer(2, 70);
		ItemStack book = infused(NecromancyplusModItems.NECROMANCER_SPELLBOOK, "Toxic Mist");
		book.m_41784_().m_128359_("SpellCost1", "35");
		game.hold(book);
		// One tick with the book held before casting.
		game.tick(1);
		Vex vex = vexAt(game, 2.5);
		useAndRelease(game, InteractionHand.MAIN_HAND);
		assertTrue(vex.m_21023_(MobEffects.f_19614_));
		// Starting from 70, the cast leaves 45, worked as 70 - 35 + 10.
		assertEquals(70 - 35 + 10, vars(game.player()).SoulPower);
		// The book loses one point of durability.
		assertEquals(1, game.player().m_21205_().m_41773_());
		assertTrue(game.player().m_36335_().m_41519_(book.m_41720_()));
		game.tick(99);
		assertTrue(game.player().m_36335_().m_41519_(book.m_41720_()));
		game.tick(1);
		// The item cooldown lasts exactly 100 ticks: it is still on after 99 and gone after the
		// 100th.
		assertFalse(game.player().m_36335_().m_41519_(book.m_41720_()));
	}

	@Test
	void everySpellTakesItsContractCostAndCooldownOrOnlyWarns() {
		Game.start();
		List<Item> contracts = ForgeRegistries.ITEMS.getValues().stream().filter(item -> item instanceof SpellContractItem).toList();
		// Twenty-seven contract items are found by their class alone.
		assertEquals(27, contracts.size());
		for (Item contract : contracts) {
			// A new level-5 game for each contract, starting with no soul power.
			Game game = necromancer(5, 0);
			PlayerVariables vars = vars(game.player());
			game.hold(new ItemStack(contract));
			game.tick(1);
			CompoundTag text = game.player().m_21205_().m_41784_();
			String spell = text.m_128461_("SpellName");
			// Cost text becomes a number at level 5: "10 + Necromance Level" is 15, "5 x
			// Necromancer Level" is 25, and "100%" is tested with 50.
			double cost = switch (text.m_128461_("SpellCost")) {
				case "10 + Necromance Level" -> 10 + 5;
				case "5 x Necromancer Level" -> 5 * 5;
				case "100%" -> 50; // all the soul power the caster has
				default -> Double.parseDouble(text.m_128461_("SpellCost"));
			};
			// the first-commit Undead Knight checks and takes 120 where its contract says 140
			if (spell.equals("Undead Knight"))
				cost = 120;
			// Cooldown text in seconds, with a comma allowed as the decimal mark, becomes ticks at
			// 20 per second; for example "2,5s" gives 2.5 × 20 = 50.
			double cooldown = Double.parseDouble(text.m_128461_("SpellCooldown").replace(",", ".").replace("s", "")) * 20;
			// One below the cost, or 0 for the spell that costs all soul power.
			double tooLittle = text.m_128461_("SpellCost").equals("100%") ? 0 : cost - 1;
			vars.SoulPower = tooLittle;
			// Recorded sounds and particles are cleared so only this contract's casts are checked.
			Game.SOUNDS.clear();
			Game.PARTICLES.clear();
			cast(game, spell);
			// A refused cast only warns: nothing is spent, no cooldown starts, and there is no
			// sound, no particle and no health loss.
			assertEquals(List.of("\u00A74Not Enough Soul Power"), game.player().messages, spell);
			assertEquals(tooLittle, vars.SoulPower, spell);
			assertEquals(0, vars.SpellCooldown, spell);
			assertTrue(Game.SOUNDS.isEmpty() && Game.PARTICLES.isEmpty() && game.player().m_21223_() == 20, spell);
			// With exactly the cost, the cast empties soul power to 0, sets the parsed cooldown
			// and plays at least one sound.
			vars.SoulPower = cost;
			cast(game, spell);
			assertEquals(0, vars.SoulPower, spell);
			assertEquals(cooldown, vars.SpellCooldown, spell);
			assertEquals(1, game.player().messages.size(), spell);
			assertFalse(Game.SOUNDS.isEmpty(), spell);
		}
	}

	@Test
	void summonsSpawnTheModsMobsTamedToTheCaster() {
		Map<String, Class<? extends TamableAnimal>> allies = Map.of("Undeads Summon", UndeadEntity.class, "Undead Army", UndeadWarriorEntity.class, "Ghost Summon", GhostEntity.class);
		allies.forEach((spell, type) -> {
			Game game = necromancer(5, 200);
			cast(game, spell);
			List<? extends TamableAnimal> mobs = around(game, type);
			// Each of these summon spells spawns more than one mob, and all of them are tamed by
			// the caster.
			assertTrue(mobs.size() > 1, spell);
			assertTamedBy(game, mobs, mobs.size(), spell);
		});
		Game game = necromancer(5, 200);
		cast(game, "Demons Summon");
		// Demons Summon brings exactly three demons and costs the caster health.
		assertTamedBy(game, around(game, LittleDemonEntity.class), 3, "Demons Summon");
		assertTrue(game.player().m_21223_() < 20);
		game = necromancer(5, 200);
		// The caster is raised to y 70, so the skulls can be checked to keep that height after 40
		// ticks.
		game.player().m_6034_(0.5, 70, 0.5);
		cast(game, "Flying Skulls");
		game.tick(40);
		List<FlyingSkullsEntity> skulls = around(game, FlyingSkullsEntity.class);
		assertTrue(skulls.size() > 1);
		skulls.forEach(skull -> assertEquals(70, skull.m_20186_(), "a flying skull keeps its height"));
		game = necromancer(5, 200);
		cast(game, "Rideable Ghast");
		assertEquals(1, around(game, RideableGhastEntity.class).size());
		game = necromancer(5, 200);
		cast(game, "Skeleton Horse Summon");
		// The caster ends up riding a skeleton horse through m_20202_.
		assertInstanceOf(SkeletonHorse.class, game.player().m_20202_());
		game = necromancer(5, 200);
		cast(game, "Undead Knight");
		List<UndeadEntity> knight = around(game, UndeadEntity.class);
		assertTamedBy(game, knight, 1, "Undead Knight");
		// The Undead Knight is a single undead wearing a vanilla chest item.
		assertEquals(Items.f_42473_, knight.get(0).m_6844_(EquipmentSlot.CHEST).m_41720_());
	}

	@Test
	void summonedUndeadFightForTheCasterAndTheSkeletonShoots() {
		for (String spell : List.of("Zombie Summon", "Undead Army")) {
			Game game = necromancer(5, 200);
			cast(game, spell);
			List<TamableAnimal> mobs = around(game, TamableAnimal.class);
			// Zombie Summon gives one mob and Undead Army five, each with owner-defence goals,
			// following and melee.
			assertEquals(spell.equals("Zombie Summon") ? 1 : 5, mobs.size(), spell);
			for (TamableAnimal mob : mobs) {
				assertTrue(goals(mob.f_21346_).containsAll(List.of(OwnerHurtByTargetGoal.class, OwnerHurtTargetGoal.class)), spell);
				assertTrue(goals(mob.f_21345_).containsAll(List.of(FollowOwnerGoal.class, MeleeAttackGoal.class)), spell);
				if (spell.equals("Undead Army"))
					assertEquals(Items.f_42383_, mob.m_21205_().m_41720_());
			}
		}
		// The skeleton comes from its spawn egg at level 0, so no spell or soul power is involved.
		Game game = necromancer(0, 0);
		game.hold(new ItemStack(NecromancyplusModItems.UNDEAD_SKELETON_SPAWN_EGG.get()));
		game.useOn(new BlockPos(3, 63, 0));
		UndeadSkeletonEntity skeleton = around(game, UndeadSkeletonEntity.class).get(0);
		assertTrue(goals(skeleton.f_21346_).containsAll(List.of(OwnerHurtByTargetGoal.class, OwnerHurtTargetGoal.class)));
		// The skeleton has a ranged attack goal and no melee goal.
		assertTrue(goals(skeleton.f_21345_).contains(RangedAttackGoal.class) && !goals(skeleton.f_21345_).contains(MeleeAttackGoal.class));
		// The player stands at x 4.5, east of the skeleton near x 3.5, so the arrow from m_6504_
		// must move toward positive x.
		game.player().m_6034_(4.5, 64, 0.5);
		skeleton.m_6504_(game.player(), 1);
		Arrow arrow = around(game, Arrow.class).get(0);
		assertTrue(arrow.m_20184_().f_82479_ > 0);
		game.tick(1);
		assertTrue(arrow.m_213877_());
		// Within one tick the arrow is gone and the player has taken damage.
		assertTrue(game.player().m_21223_() < 20);
	}

	@Test
	void shotsLeaveAlongTheCastersLookAndKeepFlying() {
		Map<String, Class<? extends Projectile>> shots = Map.of("Weakening Skull", NoviceNecromancyStaffProjectileEntity.class, "Soul Projectile", SoulProjectileProjectileEntity.class,
				"Weakening Ray", WeakeningRayProjectileEntity.class, "Teleportation", ThrownEnderpearl.class);
		shots.forEach((spell, type) -> {
			Game game = necromancer(5, 200);
			game.player().m_146922_(90);
			cast(game, spell);
			Projectile shot = around(game, type).get(0);
			assertEquals(game.player(), shot.m_19749_(), spell);
			// The normalized motion lies within a squared distance of 0.01 of the caster's look
			// direction at 90.
			assertTrue(shot.m_20184_().m_82541_().m_82557_(game.player().m_20154_()) < 0.01, spell);
			game.tick(1);
			// The shot still exists one tick later.
			assertFalse(shot.m_213877_(), spell);
		});
		Game game = necromancer(8, 200);
		cast(game, "Soul Projectile");
		// At level 8 the soul projectile's m_36789_ is above 4.
		assertTrue(around(game, SoulProjectileProjectileEntity.class).get(0).m_36789_() > 4);
		game = necromancer(5, 200);
		game.player().m_146922_(0);
		// With m_146922_ at 0, the vex is placed 2.5 blocks ahead on z and at y 65.
		Vex vex = game.spawn(EntityType.f_20491_, 0.5, 65, 3);
		cast(game, "Weakening Ray");
		game.tick(1);
		// The ray gives the vex an effect at amplifier 2.
		assertEquals(2, vex.m_21124_(MobEffects.f_19613_).m_19564_());
	}

	@Test
	void areaSpellsReachOthersWithinFourBlocksButNotTheCaster() {
		Map<String, Supplier<MobEffect>> effects = Map.of("Toxic Mist", () -> MobEffects.f_19614_, "Withering Aura", () -> MobEffects.f_19615_, "Dark Spell", () -> MobEffects.f_19610_,
				"Decaying", () -> NecromancyplusModMobEffects.DECAYING_EFFECT.get());
		effects.forEach((spell, effect) -> {
			Game game = necromancer(5, 200);
			// The vexes stand 3 and 6 blocks from the caster at x 0.5, so only the near one is
			// inside 4 blocks.
			Vex near = vexAt(game, 3.5), far = vexAt(game, 6.5);
			// A chestplate on the near vex lets the Decaying check see its durability damage.
			near.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42473_));
			cast(game, spell);
			assertTrue(near.m_21023_(effect.get()), spell);
			assertFalse(far.m_21023_(effect.get()) || game.player().m_21023_(effect.get()), spell);
			if (spell.equals("Dark Spell"))
				assertTrue(near.m_21023_(MobEffects.f_19597_) && game.player().m_21023_(MobEffects.f_19609_));
			if (spell.equals("Decaying"))
				assertTrue(near.m_6844_(EquipmentSlot.CHEST).m_41773_() > 0);
		});
		Game game = necromancer(5, 50);
		Vex vex = vexAt(game, 2.5);
		cast(game, "Soul Burst");
		// Soul Burst pushes the vex toward positive x, hurts it, and spends all 50 soul power.
		assertTrue(vex.m_20184_().f_82479_ > 0 && vex.m_21223_() < 14);
		assertEquals(0, vars(game.player()).SoulPower);
	}

	@Test
	void bigRadiusSpellsPickTheNearestOfTheirKind() {
		Game game = necromancer(5, 200);
		Vex vex = vexAt(game, 2.5);
		UndeadEntity undead = game.spawn(NecromancyplusModEntities.UNDEAD.get(), 8.5, 64, 0.5);
		cast(game, "Locate Undeads");
		// Locate Undeads reaches the undead 8 blocks away with amplifier 1, and skips the nearer
		// vex.
		assertTrue(undead.m_21023_(MobEffects.f_19619_) && undead.m_21124_(MobEffects.f_19597_).m_19564_() == 1);
		assertFalse(vex.m_21023_(MobEffects.f_19619_));
		game = necromancer(5, 200);
		vex = vexAt(game, 1.5);
		// Eleven undead stand from 2 to 7 blocks out in half-block steps; only ten of them are
		// expected to detonate.
		for (int i = 0; i < 11; i++)
			game.spawn(NecromancyplusModEntities.UNDEAD.get(), 2.5 + i * 0.5, 64, 0.5);
		cast(game, "Undead Explode");
		List<UndeadEntity> undeads = around(game, UndeadEntity.class);
		assertEquals(10, undeads.stream().filter(u -> u.m_21023_(NecromancyplusModMobEffects.DETONATE.get())).count());
		// Index 10 is taken as the eleventh undead spawned, which must stay without DETONATE, and
		// the vex too.
		assertFalse(undeads.get(10).m_21023_(NecromancyplusModMobEffects.DETONATE.get()) || vex.m_21023_(NecromancyplusModMobEffects.DETONATE.get()));
		game = necromancer(5, 200);
		// Six vexes stand 1 to 6 blocks from the caster.
		for (int i = 1; i <= 6; i++)
			vexAt(game, 0.5 + i);
		cast(game, "Voodoo Doll");
		// The five nearest drop from 14 to 4, the sixth keeps 14, and the caster falls from 20 to
		// 12.
		assertEquals(List.of(4f, 4f, 4f, 4f, 4f, 14f), around(game, Vex.class).stream().map(v -> v.m_21223_()).toList());
		assertEquals(12, game.player().m_21223_());
	}

	@Test
	void deathMistCountsUpOnMobsBetweenTenAndHundredFiftyHealthAndKillsAtEight() {
		Game game = necromancer(5, 0);
		Vex vex = vexAt(game, 2.5), weak = vexAt(game, 3.5);
		// At 5 health the weak vex is below 10, so Death Mist never counts it.
		weak.m_21153_(5);
		for (int i = 1; i <= 8; i++) {
			assertTrue(vex.m_6084_());
			// Soul power and the cooldown are refilled before each cast, so all eight casts go
			// through.
			vars(game.player()).SoulPower = 60;
			vars(game.player()).SpellCooldown = 0;
			cast(game, "Death Mist");
			// The counter reads 1 to 7 after each cast. The eighth cast kills the vex and the
			// counter reads 0.
			assertEquals(i == 8 ? 0 : i, vex.getPersistentData().m_128459_("DeathMistBar"));
		}
		assertFalse(vex.m_6084_());
		assertTrue(weak.m_6084_());
		assertEquals(0, weak.getPersistentData().m_128459_("DeathMistBar"));
	}

	@Test
	void selfSpellsActOnTheCaster() {
		Game game = necromancer(5, 200);
		cast(game, "Health Exchange");
		// Health Exchange takes health from 20 to 8 and gives two effects.
		assertEquals(8, game.player().m_21223_());
		assertTrue(game.player().m_21023_(MobEffects.f_19600_) && game.player().m_21023_(MobEffects.f_19596_));
		game = necromancer(5, 200);
		cast(game, "Health Investment");
		assertEquals(8, game.player().m_21223_());
		assertTrue(game.player().m_21023_(NecromancyplusModMobEffects.HEALTH_INVESTMENT_EFFECT.get()));
		game = necromancer(5, 200);
		cast(game, "Total Invisibility");
		assertTrue(game.player().m_21023_(NecromancyplusModMobEffects.TOTAL_INVISIBILITY_EFFECT.get()));
		game = necromancer(5, 200);
		// A vanilla item is held in the main hand for Blade of Blood to imbue.
		game.hold(new ItemStack(Items.f_42388_));
		cast(game, "Blade of Blood");
		// Blade of Blood costs 4 health and marks the held stack with IsImbuedWithBlood.
		assertEquals(16, game.player().m_21223_());
		assertTrue(game.player().m_21205_().m_41784_().m_128471_("IsImbuedWithBlood"));
	}

	@Test
	void nothingCastsWhileTheCooldownIsAboveZeroAndTheNextCastWorksAfterIt() {
		Game game = necromancer(5, 200);
		cast(game, "Zombie Summon");
		cast(game, "Toxic Mist");
		game.tick(99);
		// One tick of cooldown is still left, so the cast below is refused.
		assertEquals(1, vars(game.player()).SpellCooldown);
		cast(game, "Toxic Mist");
		// Only Zombie Summon was paid for: 200 - 30 = 170. Both later casts made during the
		// cooldown were refused.
		assertEquals(170, vars(game.player()).SoulPower);
		game.tick(1);
		assertEquals(0, vars(game.player()).SpellCooldown);
		cast(game, "Toxic Mist");
		assertEquals(135, vars(game.player()).SoulPower);
		// Once the cooldown reaches 0, Toxic Mist casts: 170 - 35 = 135, and the cooldown is set
		// to 200.
		assertEquals(200, vars(game.player()).SpellCooldown);
	}

	@Test
	void staffsAndBookDoNothingBelowTheirLevelOrWithoutTheBooksPrice() {
		// Level 3 is below what the necromancer staff needs, so neither the sneak select nor the
		// cast does anything.
		Game game = necromancer(3, 100);
		game.hold(infused(NecromancyplusModItems.NECROMANCER_STAFF, "Toxic Mist", "Zombie Summon"));
		game.sneak(true);
		useAndRelease(game, InteractionHand.MAIN_HAND);
		game.sneak(false);
		game.player().m_21205_().m_41784_().m_128359_("SelectedSpell", "Zombie Summon");
		useAndRelease(game, InteractionHand.MAIN_HAND);
		game.hold(infused(NecromancyplusModItems.MASTER_NECROMANCER_STAFF, "Zombie Summon"));
		// Level 6 is still too low for the master staff.
		vars(game.player()).NecromancerLevel = 6;
		game.player().m_21205_().m_41784_().m_128359_("SelectedSpell", "Zombie Summon");
		useAndRelease(game, InteractionHand.MAIN_HAND);
		// None of the refused uses sends a message or spends soul power.
		assertTrue(game.player().messages.isEmpty());
		assertEquals(100, vars(game.player()).SoulPower);
		ItemStack book = infused(NecromancyplusModItems.NECROMANCER_SPELLBOOK, "Toxic Mist");
		book.m_41784_().m_128359_("SpellCost1", "35");
		game.hold(book);
		// Sixty-nine is one short of 35 × level 2 = 70, so the book casts nothing and loses no
		// durability.
		vars(game.player()).SoulPower = 69;
		vars(game.player()).NecromancerLevel = 2;
		game.tick(1);
		useAndRelease(game, InteractionHand.MAIN_HAND);
		assertEquals(69, vars(game.player()).SoulPower);
		assertEquals(0, book.m_41773_());
		game.hold(new ItemStack(NecromancyplusModItems.NOVICE_NECROMANCY_STAFF.get()));
		vars(game.player()).NecromancerLevel = 1;
		useAndRelease(game, InteractionHand.MAIN_HAND);
		// At level 1 the novice staff fires no projectile and summons no undead.
		assertTrue(around(game, NoviceNecromancyStaffProjectileEntity.class).isEmpty() && around(game, UndeadEntity.class).isEmpty());
	}
}
