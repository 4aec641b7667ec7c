package net.lanrifen.necromancyplus.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Gives back 80% of max health when it runs out.
 */
public class HealthInvestmentEffectMobEffect extends MobEffect {
	public HealthInvestmentEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// A refresh leaves the effect on the entity; only its real end acts
		if (entity.m_21124_(this) == null && !entity.m_9236_().m_5776_()) {
			// Adds 80% of max health on top of current health: max 20 and health 6 asks for 6 + 16
			// = 22.
			entity.m_21153_(entity.m_21223_() + entity.m_21233_() * 0.8f);
		}
	}
}
