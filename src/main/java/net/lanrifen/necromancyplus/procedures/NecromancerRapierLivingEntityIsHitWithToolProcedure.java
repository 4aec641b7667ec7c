/*
 * On each rapier hit, gives the target the mod's armor debuff for 100 ticks at amplifier 0, only
 * when not on the client side. Then, with a 20% chance, it raises the attacker's health by a flat
 * 0.5, whatever its maximum health.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects;

public class NecromancerRapierLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(NecromancyplusModMobEffects.NECROMANCER_RAPIER_ARMOR_DEBUFF.get(), 100, 0, false, false));
		if (Math.random() < 0.2) {
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 0.5));
		}
	}
}
