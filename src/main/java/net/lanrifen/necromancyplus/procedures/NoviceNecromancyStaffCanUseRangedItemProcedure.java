/*
 * Decides whether the staff may be used: true only when the entity's NecromancerLevel is at least
 * 2 and its SoulPower is at least 10.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class NoviceNecromancyStaffCanUseRangedItemProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A missing capability falls back to a fresh PlayerVariables, so the result then depends
		// on that object's starting values.
		return (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NecromancyplusModVariables.PlayerVariables()).NecromancerLevel >= 2
				&& entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NecromancyplusModVariables.PlayerVariables()).SoulPower >= 10);
	}
}
