/*
 * Each tick the scythe is held, applies the mod's scythe buff for 20 ticks while SoulPower is at
 * or above MaxSoulPower. Because the effect is renewed every tick, it lasts while the condition
 * holds and ends within 20 ticks after it fails.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class NecromancerScytheToolInHandTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, both sides come from separate default PlayerVariables, so
		// the two defaults are compared.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower >= (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).MaxSoulPower) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NecromancyplusModMobEffects.NECROMANCER_SCYTHE_BUFFS.get(), 20, 0, false, false));
		}
	}
}
