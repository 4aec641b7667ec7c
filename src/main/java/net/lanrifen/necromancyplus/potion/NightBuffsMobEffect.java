/*
 * Beneficial effect that scales Attributes.f_22279_ through one MULTIPLY_TOTAL modifier.
 */
package net.lanrifen.necromancyplus.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NightBuffsMobEffect extends MobEffect {
	public NightBuffsMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
		// The multiplier is 1 + 0.2 × (amplifier + 1), so a value of 0.1 becomes 0.12 at amplifier
		// 0 and 0.14 at amplifier 1.
		this.m_19472_(Attributes.f_22279_, "6b25789f-1d3d-5971-ba04-114c91fe3bf8", 0.2, AttributeModifier.Operation.MULTIPLY_TOTAL);
	}
}
