/*
 * Harmful effect that deals 1 point of damage of type DamageTypes.f_268433_ to its carrier on each
 * pulse that m_6584_ allows.
 */
package net.lanrifen.necromancyplus.potion;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Takes one health every second.
 */
public class BleedingMobEffect extends MobEffect {
	public BleedingMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The damage source is rebuilt from the carrier's level registry on every pulse, and the
		// amplifier does not change the amount.
		entity.m_6469_(new DamageSource(entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 1);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Remaining duration counts down in ticks, so this holds once every 20 ticks: at 40 or 20
		// left it fires, at 39 it does not.
		return duration % 20 == 0;
	}
}
