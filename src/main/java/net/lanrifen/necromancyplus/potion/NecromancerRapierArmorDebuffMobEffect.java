/*
 * Harmful effect that subtracts a flat amount from Attributes.f_22284_.
 */
package net.lanrifen.necromancyplus.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NecromancerRapierArmorDebuffMobEffect extends MobEffect {
	public NecromancerRapierArmorDebuffMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
		// The amount -1 is scaled by (amplifier + 1), so amplifier 0 removes 1 and amplifier 3
		// removes 4.
		this.m_19472_(Attributes.f_22284_, "5300d412-24af-5ea6-86cd-e9ba8fd2e9a2", -1, AttributeModifier.Operation.ADDITION);
	}
}
