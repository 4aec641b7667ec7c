/*
 * Beneficial effect that adds a flat amount to Attributes.f_22276_ equal to its amplifier, using
 * an override of the per-level scaling.
 */
package net.lanrifen.necromancyplus.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Skill17EffectMobEffect extends MobEffect {
	public Skill17EffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
		this.m_19472_(Attributes.f_22276_, "2e0c54fc-78d9-5916-81af-d9c90a33d92b", 1, AttributeModifier.Operation.ADDITION);
	}

	/**
	 * The amplifier is the necromancer level: one step per level, not level + 1.
	 */
	@Override
	public double m_7048_(int amplifier, AttributeModifier modifier) {
		// Amplifier 4 gives +4 through the ADDITION modifier, while amplifier 0 leaves the
		// attribute unchanged.
		return modifier.m_22218_() * amplifier;
	}
}
