/*
 * Defines a beneficial status effect whose only behaviour is to run its per-tick procedure with
 * the affected entity; the amplifier is ignored.
 */
package net.lanrifen.necromancyplus.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.lanrifen.necromancyplus.procedures.TotalInvisibilityEffectOnEffectActiveTickProcedure;

public class TotalInvisibilityEffectMobEffect extends MobEffect {
	public TotalInvisibilityEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		TotalInvisibilityEffectOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
