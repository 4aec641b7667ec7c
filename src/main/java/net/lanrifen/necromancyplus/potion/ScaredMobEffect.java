/*
 * Harmful effect that passes its carrier to ScaredOnEffectActiveTickProcedure on every tick it is
 * active.
 */
package net.lanrifen.necromancyplus.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.lanrifen.necromancyplus.procedures.ScaredOnEffectActiveTickProcedure;

public class ScaredMobEffect extends MobEffect {
	public ScaredMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ScaredOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Always true, so the procedure runs on each tick regardless of remaining duration or
		// amplifier.
		return true;
	}
}
