/*
 * Harmful effect that hands each active tick to AAAAAAAAAHELPPPOnEffectActiveTickProcedure,
 * passing the carrier's level, its current coordinates and the carrier itself.
 */
package net.lanrifen.necromancyplus.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.lanrifen.necromancyplus.procedures.AAAAAAAAAHELPPPOnEffectActiveTickProcedure;

public class AAAAAAAAAHELPPPMobEffect extends MobEffect {
	public AAAAAAAAAHELPPPMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The level and coordinates are read from the entity on each call, so the procedure
		// follows the carrier as it moves; the amplifier is not passed on.
		AAAAAAAAAHELPPPOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Always true, so m_6742_ runs on every tick of the effect, whatever the remaining
		// duration or amplifier.
		return true;
	}
}
