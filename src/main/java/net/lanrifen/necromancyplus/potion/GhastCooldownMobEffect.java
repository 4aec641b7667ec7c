/*
 * Neutral effect with no attribute modifiers and no tick behaviour, so only its presence and
 * remaining duration carry meaning.
 */
package net.lanrifen.necromancyplus.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GhastCooldownMobEffect extends MobEffect {
	public GhastCooldownMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
