/*
 * Beneficial effect with no attribute modifiers and no tick behaviour; only its presence and
 * remaining duration carry meaning.
 */
package net.lanrifen.necromancyplus.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class NecromancerScytheBuffsMobEffect extends MobEffect {
	public NecromancerScytheBuffsMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
