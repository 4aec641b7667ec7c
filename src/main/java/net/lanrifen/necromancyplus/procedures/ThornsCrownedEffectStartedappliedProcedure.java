/*
 * Adds 50 to the entity's MaxSoulPower and syncs it, which the expires procedure later takes back;
 * a maximum of 100 becomes 150, and SoulPower itself is not raised.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class ThornsCrownedEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The new maximum is computed before the capability is written, and ifPresent skips
			// the write for an entity without the capability.
			double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).MaxSoulPower + 50;
			entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MaxSoulPower = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
