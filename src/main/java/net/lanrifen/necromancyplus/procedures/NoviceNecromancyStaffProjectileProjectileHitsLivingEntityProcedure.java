/*
 * Runs when the staff's projectile hits an entity. It applies three timed effects to a living
 * target and bursts particles at the impact point.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class NoviceNecromancyStaffProjectileProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each effect is added only on the server side and only for living targets: 200 ticks is
		// ten seconds at 20 ticks per second, and amplifier 0 is the effect's first level.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 0, false, false));
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 0, false, false));
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 200, 0, false, false));
		// Fifteen particles spawn one block above the hit point with zero spread and speed 0.3; a
		// non-server level gets none.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, x, y + 1, z, 15, 0, 0, 0, 0.3);
	}
}
