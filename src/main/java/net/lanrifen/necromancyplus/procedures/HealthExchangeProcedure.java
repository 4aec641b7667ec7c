/*
 * Spends 5 SoulPower on a spell that hurts the caster and grants two timed effects in return. With
 * enough SoulPower it sets SpellCooldown to 60 and deducts the cost. It then plays the crit sound,
 * spawns blood particles, deals 12 damage and applies both effects. Otherwise only a player gets a
 * message. Each capability write is followed by syncPlayerVariables on the same entity.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.lanrifen.necromancyplus.init.NecromancyplusModParticleTypes;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class HealthExchangeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The read falls back to a fresh PlayerVariables when the capability is missing, while the
		// writes below use ifPresent, so an entity without the capability gets no stored value
		// changed.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower >= 5) {
			{
				double _setval = 60;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpellCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// SoulPower is read again after the cooldown write and lowered by exactly the
				// checked cost, e.g. 7 becomes 2, so the check above keeps it from going below
				// zero here.
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower - 5;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SoulPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The m_5776_ check picks between two call forms for the sound. Both play
			// entity.player.attack.crit at volume and pitch 1 from the given coordinates.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Particles are spawned only through a ServerLevel: 20 of them, one block above y,
			// with zero spread and speed 0.2.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (NecromancyplusModParticleTypes.BLOOD_PARTICLES.get()), x, y + 1, z, 20, 0, 0, 0, 0.2);
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 12);
			// Both effects last 200 ticks plus 2 per NecromancerLevel, truncated to int, e.g.
			// level 10 gives 220. The first uses amplifier 3, the second amplifier 1, and both
			// pass false for the ambient and visible flags.
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) (200 + (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel * 2), 3, false, false));
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, (int) (200 + (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel * 2), 1, false, false));
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74Not Enough Soul Power"), true);
		}
	}
}
