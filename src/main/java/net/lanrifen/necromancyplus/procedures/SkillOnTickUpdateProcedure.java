/*
 * Applies the passive effects of the player's skill flags once per player tick, at the end phase:
 * effects re-applied on every call, effect removals, a TimerRegenerate step on a counter,
 * soul-power regeneration behind a cooldown, an effect tied to a blood-imbued stack, and a SCARED
 * aura over nearby entities. Flags are read through orElse with a fresh default PlayerVariables,
 * so an entity without the capability is judged by that object's defaults. Writes go through
 * ifPresent, so they do nothing without the capability, and each write is synced to the entity.
 * The public overload runs the same logic with no event.
 */
package net.lanrifen.necromancyplus.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lanrifen.necromancyplus.init.NecromancyplusModAttributes;
import net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

@Mod.EventBusSubscriber
public class SkillOnTickUpdateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The end phase is checked so the work runs once per tick and not in both phases;
			// world and position come from the player itself.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill2 == true) {
			// NIGHT_BUFFS is given only when the world is not a Level whose m_46461_ is true, and
			// only where m_5776_ is false. The 60-tick effect is renewed on every call, so it
			// lapses within 60 ticks of the condition ending.
			if (!(world instanceof Level _lvl && _lvl.m_46461_()) && entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(NecromancyplusModMobEffects.NIGHT_BUFFS.get(), 60, 0, false, false));
		}
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill3 == true) {
			// Removing f_19615_ on every tick keeps that effect off for as long as skill3 is set,
			// whatever applied it.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19615_);
		}
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill14 == true) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19614_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19597_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19613_);
		}
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill9 == true) {
			// Non-living entities give -1 on both sides and so never pass the inequality. The step
			// runs only while m_21223_ and m_21233_ differ and m_6084_ is true.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) != (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) && entity.m_6084_()) {
				// TimerRegenerate is a persistent double, so it survives between ticks. After a
				// reset to 20 it counts down one per call and fires again on the 21st call.
				if ((entity.getPersistentData().m_128459_("TimerRegenerate")) <= 0) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 2, 0, 1, 0, 0.02);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.005));
					entity.getPersistentData().m_128347_("TimerRegenerate", 20);
				} else {
					entity.getPersistentData().m_128347_("TimerRegenerate", (entity.getPersistentData().m_128459_("TimerRegenerate")) - 1);
				}
			}
		}
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill10 == true) {
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(NecromancyplusModMobEffects.SKILL_10_EFFECT.get(), 60, (int) (0 + ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel)), false, false));
		}
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill17 == true) {
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(NecromancyplusModMobEffects.SKILL_17_EFFECT.get(), 60, (int) (0 + ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel)), false, false));
		}
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill13 == true) {
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 400, 0, false, false));
		}
		// Soul power regenerates only when m_46461_ is true, DONT_REGENERATE_SOUL_POWER is absent,
		// skill15 is set and SoulPower is below MaxSoulPower. It rises by 1 per step and can reach
		// MaxSoulPower exactly.
		if (((world instanceof Level _lvl && _lvl.m_46461_()) == true) && ((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(NecromancyplusModMobEffects.DONT_REGENERATE_SOUL_POWER.get())) == false)
				&& ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill15 == true
						&& ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower < (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).MaxSoulPower))) {
			if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPowerCooldown <= 0) {
				{
					double _setval = ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower + 1);
					entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SoulPower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The cooldown is 200 divided by the SOUL_POWER_COOLDOWN_REDUCER value, so a
					// value of 2 gives 100 ticks between gains and 4 gives 50.
					double _setval = (200 / (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(NecromancyplusModAttributes.SOUL_POWER_COOLDOWN_REDUCER.get()) ? _livEnt.m_21051_(NecromancyplusModAttributes.SOUL_POWER_COOLDOWN_REDUCER.get()).m_22135_() : 0.0));
					entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SoulPowerCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// Each tick without a gain takes 1 off the cooldown. The gain comes on the
					// tick after it reaches 0 or below.
					double _setval = ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPowerCooldown - 1);
					entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SoulPowerCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// The stack's boolean tag is read on every tick. The 2-tick effect therefore holds only
		// while the flag stays set and ends almost at once after it clears.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128471_("IsImbuedWithBlood") == true)) {
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(NecromancyplusModMobEffects.BLADE_OF_BLOOD_DAMAGE_MULTIPLIER.get(), 2, 0, false, false));
		}
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill19 == true) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// The zero-size box at (x, y, z), grown by 6 on every side, makes a 12-block cube.
				// Entities are sorted nearest first by m_20238_, which sets only the order in
				// which they are processed.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only entities whose m_21223_ is strictly below the player's are scared. The
					// player itself is skipped, and non-living entities, which give -1, are
					// filtered out by the LivingEntity check.
					if (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1))) {
						if (!(entity == entityiterator)) {
							if (entityiterator instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
								_livingEntity.m_7292_(new MobEffectInstance(NecromancyplusModMobEffects.SCARED.get(), 60, 0, false, false));
						}
					}
				}
			}
		}
	}
}
