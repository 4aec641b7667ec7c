/*
 * Takes 50 from the entity's MaxSoulPower and syncs it, the reverse of the +50 in the
 * started-applied procedure, so 150 becomes 100; nothing here clamps the result or touches
 * SoulPower.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class ThornsCrownedEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The read falls back to a default PlayerVariables, but ifPresent below means an
			// entity without the capability is left unchanged.
			double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).MaxSoulPower - 50;
			entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MaxSoulPower = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
