/*
 * On a dagger hit, gives the attacker a 30% chance to gain 5% of its maximum health. For example,
 * at 20 maximum it gains 1, by setting health to the current value plus that amount.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class NecromancerDaggerLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (Math.random() < 0.3) {
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
		}
	}
}
