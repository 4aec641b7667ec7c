/*
 * Each server-side call gives the entity the mod's soul power regeneration effect for 20 ticks at
 * amplifier 0, non-ambient and without particles, so it lasts only while calls keep coming.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects;

public class CultistHoodlvl1HelmetTickEventProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(NecromancyplusModMobEffects.SOUL_POWER_REGENERATION.get(), 20, 0, false, false));
	}
}
