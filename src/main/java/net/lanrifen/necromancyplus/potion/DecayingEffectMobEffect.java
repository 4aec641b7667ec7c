/*
 * Harmful effect that lowers Attributes.f_22284_ through one MULTIPLY_TOTAL modifier.
 */
package net.lanrifen.necromancyplus.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class DecayingEffectMobEffect extends MobEffect {
	public DecayingEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
		// The amount is scaled by (amplifier + 1), so amplifier 0 multiplies the value by 0.5 and
		// amplifier 1 by 0, taking it to zero.
		this.m_19472_(Attributes.f_22284_, "be1a5344-5cbd-5a78-853e-6ef37bfa7977", -0.5, AttributeModifier.Operation.MULTIPLY_TOTAL);
	}
}
