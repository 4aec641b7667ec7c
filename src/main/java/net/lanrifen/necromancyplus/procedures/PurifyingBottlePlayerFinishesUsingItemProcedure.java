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
	 * Runs when the item is finished being used. It resets every stored player variable to zero or
	 * false, then plays a sound, spawns particles and applies three effects. A null entity is a
	 * no-op.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each value sits in its own local because the lambda can only capture effectively final
		// variables.
		double NecromancerLevelValue = 0;
		// Each field is reset through its own capability lookup, and each lookup calls
		// syncPlayerVariables. One use therefore sends 24 syncs. Merging them into one ifPresent
		// block would cut this to one sync, as long as every field is still set before that sync.
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.NecromancerLevel = NecromancerLevelValue;
			capability.syncPlayerVariables(entity);
		});
		double MaxSoulPowerValue = 0;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.MaxSoulPower = MaxSoulPowerValue;
			capability.syncPlayerVariables(entity);
		});
		double SoulPowerValue = 0;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SoulPower = SoulPowerValue;
			capability.syncPlayerVariables(entity);
		});
		// If the entity has no capability, every ifPresent here does nothing. The sound, particles
		// and effects below still happen, so the item can show its effects without resetting
		// anything.
		double SkillPointsValue = 0;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SkillPoints = SkillPointsValue;
			capability.syncPlayerVariables(entity);
		});
		double SkillpointsIShoulGiveBackValue = 0;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SkillpointsIShoulGiveBack = SkillpointsIShoulGiveBackValue;
			capability.syncPlayerVariables(entity);
		});
		boolean skill1Value = false;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill1 = skill1Value;
			capability.syncPlayerVariables(entity);
		});
		boolean skill2Value = false;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill2 = skill2Value;
			capability.syncPlayerVariables(entity);
		});
		boolean skill3Value = false;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill3 = skill3Value;
			capability.syncPlayerVariables(entity);
		});
		boolean skill4Value = false;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill4 = skill4Value;
			capability.syncPlayerVariables(entity);
		});
		boolean skill5Value = false;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill5 = skill5Value;
			capability.syncPlayerVariables(entity);
		});
		boolean skill6Value = false;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill6 = skill6Value;
			capability.syncPlayerVariables(entity);
		});
		boolean skill7Value = false;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill7 = skill7Value;
			capability.syncPlayerVariables(entity);
		});
		boolean skill8Value = false;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill8 = skill8Value;
			capability.syncPlayerVariables(entity);
		});
		boolean skill9Value = false;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill9 = skill9Value;
			capability.syncPlayerVariables(entity);
		});
		boolean skill10Value = false;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill10 = skill10Value;
			capability.syncPlayerVariables(entity);
		});
		boolean skill11Value = false;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill11 = skill11Value;
			capability.syncPlayerVariables(entity);
		});
		boolean skill12Value = false;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill12 = skill12Value;
			capability.syncPlayerVariables(entity);
		});
		boolean skill13Value = false;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill13 = skill13Value;
			capability.syncPlayerVariables(entity);
		});
		boolean skill14Value = false;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill14 = skill14Value;
			capability.syncPlayerVariables(entity);
		});
		boolean skill15Value = false;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill15 = skill15Value;
			capability.syncPlayerVariables(entity);
		});
		boolean skill16Value = false;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill16 = skill16Value;
			capability.syncPlayerVariables(entity);
		});
		boolean skill17Value = false;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill17 = skill17Value;
			capability.syncPlayerVariables(entity);
		});
		boolean skill18Value = false;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill18 = skill18Value;
			capability.syncPlayerVariables(entity);
		});
		boolean skill19Value = false;
		entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill19 = skill19Value;
			capability.syncPlayerVariables(entity);
		});
		// Exactly one of the two sound calls runs, chosen by _level.m_5776_(). Both use the same
		// sound id, category, volume 1 and pitch 1 at the given position.
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.NEUTRAL, 1, 1);
			else
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.NEUTRAL, 1, 1, false);
		}
		// Particles are spawned only when world is a ServerLevel: 20 of the first type and 30 of
		// the second. The three spread values are 0, so every particle starts at the exact point,
		// and the last argument 1 is the speed.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 20, 0, 0, 0, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 30, 0, 0, 0, 1);
		// Each effect lasts 1200 ticks, which is 60 seconds at 20 ticks per second, with amplifier
		// 0. Both trailing flags are false. An effect is applied only to a LivingEntity whose
		// level's m_5776_() is false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 1200, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1200, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 1200, 0, false, false));
	}
}
