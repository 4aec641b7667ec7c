/*
 * Takes 75 off the player capability's MaxSoulPower and syncs it, the reverse of the +75 in
 * LichCrownedEffectStartedappliedProcedure; an entity without the capability is left unchanged.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class LichCrownedEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NecromancyplusModVariables.PlayerVariables())).MaxSoulPower
					- 75;
			entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MaxSoulPower = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
