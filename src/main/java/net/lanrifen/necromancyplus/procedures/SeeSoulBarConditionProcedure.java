/*
 * Decides whether the soul bar shows. It returns true when CanActuallyShowSoulBar is set, or when
 * NecromancerLevel is at least 2 and ActuallyActuallyShowSoulBar is set. A null entity gives
 * false, and a missing capability is read from a fresh PlayerVariables default.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class SeeSoulBarConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NecromancyplusModVariables.PlayerVariables())).CanActuallyShowSoulBar
				|| ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel >= 2
						&& (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NecromancyplusModVariables.PlayerVariables())).ActuallyActuallyShowSoulBar);
	}
}
