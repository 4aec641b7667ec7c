/*
 * Resets the entity's necromancy progress and marks the reset with sound, particles and effects.
 * It zeroes five numeric fields and clears nineteen skill flags in the player-variables
 * capability, syncing after each write. It then plays a beacon-deactivate sound and spawns two
 * particle bursts at the given coordinates, and gives the entity three one-minute effects. The x,
 * y and z arguments place only the sound and particles; the capability changes and effects go to
 * the entity.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class PurifyingBottlePlayerFinishesUsingItemProcedure {
	/**
	 * World and entity are checked separately, so a world that is not a Level still lets the
	 * capability reset and the effects run, while only the sound and particles are skipped.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before every step, so no sound or particles are produced either.
		if (entity == null)
			return;
		// Each field is reset through its own capability lookup, and each lookup calls
		// syncPlayerVariables. One use therefore sends 24 syncs.
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// ifPresent runs its body only when the entity carries the capability. An entity
			// without it is left unchanged and gets no sync, but the sound, particles and effects
			// below still run.
			capability.NecromancerLevel = 0;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.MaxSoulPower = 0;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SoulPower = 0;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SkillPoints = 0;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SkillpointsIShoulGiveBack = 0;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// skill1 through skill19 are all set to false. SkillPoints and
			// SkillpointsIShoulGiveBack were already zeroed above, so the cleared skills leave no
			// points behind.
			capability.skill1 = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill2 = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill3 = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill4 = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill5 = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill6 = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill7 = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill8 = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill9 = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill10 = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill11 = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill12 = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill13 = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill14 = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill15 = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill16 = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill17 = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill18 = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill19 = false;
			capability.syncPlayerVariables(entity);
		});
		// The value of m_5776_ decides the call. When it is false, m_5594_ is called with a null
		// player at the block position from m_274561_. Otherwise m_7785_ plays the sound at the
		// exact coordinates with its last flag false. Volume and pitch are both 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.NEUTRAL, 1, 1);
			else
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.NEUTRAL, 1, 1, false);
		}
		// The bursts of 20 and 30 particles are sent only on a ServerLevel. The spread is zero on
		// every axis and the speed is 1, so all particles start at the same point.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 20, 0, 0, 0, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 30, 0, 0, 0, 1);
		// Each effect lasts 1200 ticks, which is 60 seconds at 20 ticks per second, at amplifier 0
		// with the ambient and visible flags false. It is applied only when m_5776_ on the
		// entity's level is false, and an entity that is not a LivingEntity gets none.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 1200, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1200, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 1200, 0, false, false));
	}
}
