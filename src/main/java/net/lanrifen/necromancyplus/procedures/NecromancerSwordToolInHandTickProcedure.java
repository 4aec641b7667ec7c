/*
 * While SoulPower is positive, applies NECROMANCER_ATTACK_BOOST_EFFECT to a living entity when
 * m_5776_() is false. The strength scales with the share of MaxSoulPower that is filled.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class NecromancerSwordToolInHandTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables()))
				.SoulPower > 0) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity
							.m_7292_(
									new MobEffectInstance(NecromancyplusModMobEffects.NECROMANCER_ATTACK_BOOST_EFFECT.get(), 2, (int) Math.floor(
											(((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower)
													/ ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new NecromancyplusModVariables.PlayerVariables())).MaxSoulPower)
													* 10)),
									false, false));
		}
	}
}
