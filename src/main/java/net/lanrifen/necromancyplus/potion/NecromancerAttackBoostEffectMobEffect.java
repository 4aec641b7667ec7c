/*
 * Beneficial effect that adds a flat amount to Attributes.f_22281_.
 */
package net.lanrifen.necromancyplus.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NecromancerAttackBoostEffectMobEffect extends MobEffect {
	public NecromancerAttackBoostEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
		// ADDITION with amount 1 scaled by (amplifier + 1): amplifier 0 adds 1 and amplifier 2
		// adds 3, before any multiplying modifiers apply.
		this.m_19472_(Attributes.f_22281_, "960b2ff8-199f-5223-a612-cd2b7b59539a", 1, AttributeModifier.Operation.ADDITION);
	}
}
