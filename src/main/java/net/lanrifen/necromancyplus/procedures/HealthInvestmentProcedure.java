/*
 * Spends 20 SoulPower to damage the entity in exchange for HEALTH_INVESTMENT_EFFECT. With enough
 * SoulPower it sets SpellCooldown to 60 and deducts the cost. It then plays the crit sound, spawns
 * blood particles, deals damage scaled by the entity's m_21233_ value and applies the effect.
 * Otherwise only a player is messaged. Each capability write is paired with syncPlayerVariables.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects;
import net.lanrifen.necromancyplus.init.NecromancyplusModParticleTypes;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class HealthInvestmentProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower >= 20) {
			{
				double _setval = 60;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpellCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// SoulPower is read again and lowered by the checked 20, e.g. 25 leaves 5. When
				// the capability is absent, nothing is written.
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower - 20;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SoulPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (NecromancyplusModParticleTypes.BLOOD_PARTICLES.get()), x, y + 1, z, 20, 0, 0, 0, 0.2);
			// Damage is 0.6 times m_21233_ for a living entity, so 20 gives 12. Any other entity
			// falls through to -1 and yields -0.6. Unlike the exchange spell's fixed 12, this
			// amount scales with the entity.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), (float) (0.6 * ((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21233_() : -1)));
			// The effect lasts a fixed 200 ticks at amplifier 0 and does not grow with
			// NecromancerLevel.
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NecromancyplusModMobEffects.HEALTH_INVESTMENT_EFFECT.get(), 200, 0, false, false));
		} else {
			// Below the cost, nothing is spent and no cooldown is set. Only a player entity,
			// outside the m_5776_ side, is told.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74Not Enough Soul Power"), true);
		}
	}
}
