/*
 * Each tick the spear is held, renews the mod's REACH effect for only 2 ticks, so it stays active
 * just while these ticks keep firing and lapses almost at once afterwards.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects;

public class NecromancerSpearToolInHandTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(NecromancyplusModMobEffects.REACH.get(), 2, 0, false, false));
	}
}
