package net.lanrifen.necromancyplus.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.lanrifen.necromancyplus.init.NecromancyplusModAttributes;

/**
 * Raises the soul power cooldown reducer, the divisor of the soul power regeneration cooldown.
 */
public class SoulPowerRegenerationMobEffect extends MobEffect {
	public SoulPowerRegenerationMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
		// Adds 1 × (amplifier + 1): +1 at amplifier 0, +3 at amplifier 2, raising the divisor.
		this.m_19472_(NecromancyplusModAttributes.SOUL_POWER_COOLDOWN_REDUCER.get(), "3bbba2cc-02ec-5097-8bdb-24758f4ccda7", 1, AttributeModifier.Operation.ADDITION);
	}
}
