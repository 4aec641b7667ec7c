package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TotalInvisibilityEffectOnEffectActiveTickProcedure {
	/**
	 * Relies on being called on each active tick of the effect; a null entity is skipped with no
	 * renewal.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Invisibility without particles, renewed every tick, so it lapses just after this effect ends.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 2, 0, false, false));
	}
}
