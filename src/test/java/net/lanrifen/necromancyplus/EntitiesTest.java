/*
 * Exercises the mod's entities, items, particles and renderers through Game, where each test
 * starts its own game, spawns or uses things, advances ticks and asserts on what results. Tests
 * find entities with all and build typed hits with hitBy, then read positions, goals, effects,
 * health and removal, plus the player variables reached through NecromancyplusModTest.vars on both
 * the server and the client player. Game.RENDERERS, Game.EXPLOSIONS and the client's particle list
 * are static or client-wide, so the exact counts asserted on them hold only if they contain this
 * test's entries alone.
 */
package net.lanrifen.necromancyplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.lanrifen.necromancyplus.client.particle.BloodParticlesParticle;
import net.lanrifen.necromancyplus.entity.AbominationEntity;
import net.lanrifen.necromancyplus.entity.AbominationProjectileEntity;
import net.lanrifen.necromancyplus.entity.FlyingSkullsEntity;
import net.lanrifen.necromancyplus.entity.NoviceNecromancyStaffProjectileEntity;
import net.lanrifen.necromancyplus.entity.RideableGhastEntity;
import net.lanrifen.necromancyplus.entity.SoulProjectileProjectileEntity;
import net.lanrifen.necromancyplus.entity.UndeadEntity;
import net.lanrifen.necromancyplus.init.NecromancyplusModEntities;
import net.lanrifen.necromancyplus.init.NecromancyplusModItems;
import net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects;
import net.lanrifen.necromancyplus.init.NecromancyplusModParticleTypes;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.Game;

class EntitiesTest {
	/**
	 * Returns the level's query result for entities of class T in a region computed from the
	 * player with the argument 64; the predicate accepts every candidate, so only the class and
	 * the region filter. Callers read size() and get(0), so an entity outside that region makes
	 * get(0) throw IndexOutOfBoundsException.
	 */
	private static <T extends Entity> List<T> all(Game game, Class<T> type) {
		return game.level().m_6443_(type, game.player().m_20191_().m_82400_(64), e -> true);
	}

	/**
	 * Builds a DamageSource whose type comes from the level's registry lookup of
	 * DamageTypes.f_268433_ and whose attacker is the given entity, so a test can damage something
	 * on behalf of a non-player attacker.
	 */
	private static DamageSource hitBy(Game game, Entity attacker) {
		return new DamageSource(game.level().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), attacker);
	}

	@Test
	void theClientJoinMakesEveryRendererArmourModelAndBloodParticle() {
		Game game = Game.start();
		// Every entity type in the necromancyplus namespace must have an entry in Game.RENDERERS;
		// types from other namespaces pass through the short-circuit, and the id string is the
		// failure message.
		ForgeRegistries.ENTITY_TYPES.entries().forEach((id, type) -> assertTrue(!id.m_135827_().equals("necromancyplus") || Game.RENDERERS.get(type) != null, id.toString()));
		// Exactly 15 renderer keys must carry the mod prefix in their string form.
		assertEquals(15, Game.RENDERERS.keySet().stream().filter(type -> type.toString().startsWith("necromancyplus:")).count());
		// Baseline model whose f_102808_ part each armour model is compared against by identity.
		HumanoidModel<?> original = new HumanoidModel<>(Game.client().m_167973_().m_171103_(ModelLayers.f_171164_));
		Map<RegistryObject<Item>, EquipmentSlot> armour = Map.of(NecromancyplusModItems.CULTIST_HOODLVL_1_HELMET, EquipmentSlot.HEAD, NecromancyplusModItems.CULTIST_HOODLVL_2_HELMET,
				EquipmentSlot.HEAD, NecromancyplusModItems.CULTIST_HOODLVL_2_VARIANT_HELMET, EquipmentSlot.HEAD, NecromancyplusModItems.NECROMANCER_ROBE_CHESTPLATE, EquipmentSlot.CHEST,
				NecromancyplusModItems.NECROMANCER_ROBE_LVL_2_CHESTPLATE, EquipmentSlot.CHEST);
		// For each of the five armour items, initializeClient hands its client extensions to the
		// list, the first one supplies the armour model for that slot, and that model's f_102808_
		// must be a different object from the baseline's rather than the one passed in.
		armour.forEach((item, slot) -> {
			ItemStack stack = new ItemStack(item.get());
			List<IClientItemExtensions> extensions = new ArrayList<>();
			// If initializeClient adds nothing, extensions.get(0) throws and the test fails.
			item.get().initializeClient(extensions::add);
			HumanoidModel<?> model = extensions.get(0).getHumanoidArmorModel(game.clientPlayer(), stack, slot, original);
			assertNotSame(original.f_102808_, model.f_102808_, item.getId().toString());
		});
		// Sends 20 blood particles; the client's particle engine must then hold exactly 20
		// BloodParticlesParticle instances.
		game.level().m_8767_(NecromancyplusModParticleTypes.BLOOD_PARTICLES.get(), 3, 65, 3, 20, 0, 0, 0, 0.2);
		assertEquals(20, Game.client().f_91061_.particles.stream().filter(p -> p instanceof BloodParticlesParticle).count());
		// After 40 ticks the particle list must be empty, so each blood particle lives at most 40
		// ticks.
		game.tick(40);
		assertTrue(Game.client().f_91061_.particles.isEmpty());
	}

	@Test
	void anUndeadFromItsEggWearsAnIronHelmetAndCarriesTheDespawnEffectFor600Ticks() {
		Game game = Game.start();
		// The egg is used on the block at y 63, and exactly one UndeadEntity must then be found.
		game.hold(new ItemStack(NecromancyplusModItems.UNDEAD_SPAWN_EGG.get()));
		game.useOn(new BlockPos(3, 63, 3));
		List<UndeadEntity> undead = all(game, UndeadEntity.class);
		assertEquals(1, undead.size());
		assertSame(Items.f_42468_, undead.get(0).m_6844_(EquipmentSlot.HEAD).m_41720_());
		// Reading m_19557_ on the returned instance throws NullPointerException if the despawn
		// effect is absent, so this also proves the effect is present.
		assertEquals(600, undead.get(0).m_21124_(NecromancyplusModMobEffects.DESPAWN_EFFECT.get()).m_19557_());
	}

	@Test
	void killingAnAbominationFlagsOnlyAPlayerKiller() {
		Game game = Game.start();
		AbominationEntity byUndead = game.spawn(NecromancyplusModEntities.ABOMINATION.get(), 2, 64, 2);
		// 100 damage from an undead attacker kills the abomination, yet KilledAnAbomination stays
		// false because the killer is not a player.
		byUndead.m_6469_(hitBy(game, game.spawn(NecromancyplusModEntities.UNDEAD.get(), 3, 64, 2)), 100);
		assertTrue(byUndead.isDeadOrDying());
		assertFalse(NecromancyplusModTest.vars(game.player()).KilledAnAbomination);
		AbominationEntity byPlayer = game.spawn(NecromancyplusModEntities.ABOMINATION.get(), 1, 64, 1);
		// Health is set to 1 so a single player attack is enough to kill it.
		byPlayer.m_21153_(1);
		game.attack(byPlayer);
		assertTrue(byPlayer.isDeadOrDying());
		assertTrue(NecromancyplusModTest.vars(game.player()).KilledAnAbomination);
		// The flag must also reach the client player's copy, so the kill handling has to sync the
		// variables.
		assertTrue(NecromancyplusModTest.vars(game.clientPlayer()).KilledAnAbomination);
	}

	@Test
	void anAbominationTargetsPlayersAndItsRangedAttackShootsItsProjectileAtThem() {
		Game game = Game.start();
		game.hold(new ItemStack(NecromancyplusModItems.ABOMINATION_SPAWN_EGG.get()));
		game.useOn(new BlockPos(0, 63, 1));
		AbominationEntity abomination = all(game, AbominationEntity.class).get(0);
		// The target selector f_21346_ must hold a NearestAttackableTargetGoal whose target class
		// field is Player, and a HurtByTargetGoal; the goal selector f_21345_ must hold both a
		// melee and a ranged attack goal.
		assertTrue(abomination.f_21346_.goals.stream().anyMatch(goal -> goal instanceof NearestAttackableTargetGoal<?> nearest && nearest.f_26048_ == Player.class));
		assertTrue(abomination.f_21346_.goals.stream().anyMatch(goal -> goal instanceof HurtByTargetGoal));
		assertTrue(abomination.f_21345_.goals.stream().anyMatch(goal -> goal instanceof MeleeAttackGoal));
		assertTrue(abomination.f_21345_.goals.stream().anyMatch(goal -> goal instanceof RangedAttackGoal));
		// Calling the ranged attack directly with argument 1 must produce exactly one
		// AbominationProjectileEntity whose velocity has a negative f_82481_ component.
		abomination.m_6504_(game.player(), 1);
		List<AbominationProjectileEntity> shots = all(game, AbominationProjectileEntity.class);
		assertEquals(1, shots.size());
		assertTrue(shots.get(0).m_20184_().f_82481_ < 0);
		// One tick later the projectile is removed and the player's health is below its maximum,
		// so the shot hit and hurt the player.
		game.tick(1);
		assertTrue(shots.get(0).m_213877_());
		assertTrue(game.player().m_21223_() < game.player().m_21233_());
	}

	@Test
	void aNoviceStaffProjectileFliesWhileItsTimerLastsAndWeakensWhatItHits() {
		Game game = Game.start();
		// Level 2 and 20 soul power are set first, the state under which the staff is expected to
		// fire.
		NecromancyplusModTest.vars(game.player()).NecromancerLevel = 2;
		NecromancyplusModTest.vars(game.player()).SoulPower = 20;
		game.hold(new ItemStack(NecromancyplusModItems.NOVICE_NECROMANCY_STAFF.get()));
		game.use();
		game.tick(5);
		game.release();
		NoviceNecromancyStaffProjectileEntity projectile = all(game, NoviceNecromancyStaffProjectileEntity.class).get(0);
		assertSame(game.player(), projectile.m_19749_());
		// Firing puts exactly one point of damage on the held staff.
		assertEquals(1, game.player().m_21205_().m_41773_());
		// The projectile is still present after 60 ticks and past z 20, and removed after 61, so
		// its lifetime after release ends on the 61st tick.
		game.tick(60);
		assertFalse(projectile.m_213877_());
		assertTrue(projectile.m_20189_() > 20);
		game.tick(1);
		assertTrue(projectile.m_213877_());

		// A LICH_SKULL_1 at z 6 in front of the spawn takes the second shot; after 5 ticks each of
		// the three effects must have more than 195 ticks left and no staff projectile may remain.
		LivingEntity target = game.spawn(NecromancyplusModEntities.LICH_SKULL_1.get(), 0.5, 64, 6);
		game.use();
		game.release();
		game.tick(5);
		for (MobEffect effect : new MobEffect[]{MobEffects.f_19613_, MobEffects.f_19597_, MobEffects.f_19599_})
			assertTrue(target.m_21124_(effect).m_19557_() > 195, effect.toString());
		assertTrue(all(game, NoviceNecromancyStaffProjectileEntity.class).isEmpty());
	}

	@Test
	void aSoulProjectileWithoutATimerIsGoneOnItsFirstTick() {
		Game game = Game.start();
		// Shot through the static shoot helper with arguments 1 and 5 instead of the staff, so
		// nothing sets its timer; it must then be removed on the first tick.
		SoulProjectileProjectileEntity projectile = SoulProjectileProjectileEntity.shoot(game.level(), game.player(), game.level().m_213780_(), 1, 5);
		game.tick(1);
		assertTrue(projectile.m_213877_());
	}

	@Test
	void flyingSkullsExplodeWhenHurt() {
		Game game = Game.start();
		FlyingSkullsEntity skull = game.spawn(NecromancyplusModEntities.FLYING_SKULLS.get(), 2, 65, 2);
		// One player attack must record exactly one explosion at the skull's spawn point (2, 65,
		// 2) and remove the skull.
		game.attack(skull);
		assertEquals(1, Game.EXPLOSIONS.size());
		assertEquals(2, Game.EXPLOSIONS.get(0).x());
		assertEquals(65, Game.EXPLOSIONS.get(0).y());
		assertEquals(2, Game.EXPLOSIONS.get(0).z());
		assertTrue(skull.m_213877_());
	}

	@Test
	void aPlayerMountsARideableGhast() {
		Game game = Game.start();
		RideableGhastEntity ghast = game.spawn(NecromancyplusModEntities.RIDEABLE_GHAST.get(), 2, 64, 2);
		// Interacting must make the ghast the player's m_20202_ and the player the ghast's
		// m_146895_, checked from both sides.
		game.interact(ghast);
		assertSame(ghast, game.player().m_20202_());
		assertSame(game.player(), ghast.m_146895_());
	}
}
