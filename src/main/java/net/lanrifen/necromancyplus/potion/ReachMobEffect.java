/*
 * Beneficial effect that extends Forge's entity reach attribute by a flat amount.
 */
package net.lanrifen.necromancyplus.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.common.ForgeMod;

public class ReachMobEffect extends MobEffect {
	public ReachMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
		// The attribute is fetched through ForgeMod.ENTITY_REACH.get() when the effect is built,
		// so it must already be registered; amplifier 0 adds 1 and amplifier 1 adds 2.
		this.m_19472_(ForgeMod.ENTITY_REACH.get(), "5ac5a386-cd13-5289-839d-a47662127493", 1, AttributeModifier.Operation.ADDITION);
	}
}
