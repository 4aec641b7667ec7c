/*
 * Beneficial effect that adds one attribute modifier and has no tick logic.
 */
package net.lanrifen.necromancyplus.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class BladeOfBloodDamageMultiplierMobEffect extends MobEffect {
	public BladeOfBloodDamageMultiplierMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
		// Under MULTIPLY_TOTAL the final value is scaled by 1 + 0.2 × (amplifier + 1), so at
		// amplifier 0 a value of 10 becomes 12.
		this.m_19472_(Attributes.f_22281_, "a87250d0-0a9e-5ef5-baf3-21c20438a0de", 0.2, AttributeModifier.Operation.MULTIPLY_TOTAL);
	}
}
