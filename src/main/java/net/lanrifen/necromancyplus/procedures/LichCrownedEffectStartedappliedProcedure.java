/*
 * Adds 75 to the player capability's MaxSoulPower and syncs it; together with the -75 in
 * LichCrownedEffectExpiresProcedure, a value of 100 goes to 175 and back to 100.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class LichCrownedEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NecromancyplusModVariables.PlayerVariables())).MaxSoulPower
					+ 75;
			entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MaxSoulPower = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
