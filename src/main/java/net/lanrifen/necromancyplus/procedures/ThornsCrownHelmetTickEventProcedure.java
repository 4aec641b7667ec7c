/*
 * Gives a living entity THORNS_CROWNED at amplifier 0 for 20 ticks on each call, so the effect
 * lasts only as long as calls keep arriving within that window; the two false flags go to
 * MobEffectInstance unchanged.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects;

public class ThornsCrownHelmetTickEventProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(NecromancyplusModMobEffects.THORNS_CROWNED.get(), 20, 0, false, false));
	}
}
