/*
 * Returns true when NecromancerLevel is at least 2, SpellCooldown is above 0 and
 * CanActuallyShowSoulBar is false. It differs from ShowSpellCooldownConditionsProcedure only in
 * negating that flag. So for a non-null entity meeting the level and cooldown tests, exactly one
 * of the two returns true.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class ShowSpellCooldownConditions2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel >= 2
				&& (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NecromancyplusModVariables.PlayerVariables())).SpellCooldown > 0
				&& !(entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NecromancyplusModVariables.PlayerVariables())).CanActuallyShowSoulBar;
	}
}
