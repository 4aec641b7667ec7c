/*
 * Harmful effect with no attribute modifiers and no tick behaviour; it carries only its presence
 * and duration.
 */
package net.lanrifen.necromancyplus.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DontRegenerateSoulPowerMobEffect extends MobEffect {
	public DontRegenerateSoulPowerMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}
}
