/*
 * Beneficial effect that adds a flat amount to Attributes.f_22284_ equal to its amplifier, using
 * an override of the per-level scaling.
 */
package net.lanrifen.necromancyplus.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Skill10EffectMobEffect extends MobEffect {
	public Skill10EffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
		this.m_19472_(Attributes.f_22284_, "d82e1d19-392c-5700-a235-e6ab8790f304", 1, AttributeModifier.Operation.ADDITION);
	}

	/**
	 * The amplifier is the necromancer level: one step per level, not level + 1.
	 */
	@Override
	public double m_7048_(int amplifier, AttributeModifier modifier) {
		// Amplifier 0 gives 0, so the lowest level adds no armour bonus, while amplifier 5 adds 5.
		return modifier.m_22218_() * amplifier;
	}
}
