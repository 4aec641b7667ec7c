/*
 * Each server-side call grants a vanilla effect for 20 ticks at amplifier 0 without ambient or
 * particles, so this call alone sustains it only about a second.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BackBiterEffectOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 0, false, false));
	}
}
