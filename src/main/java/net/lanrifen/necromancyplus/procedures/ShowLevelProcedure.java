/*
 * Builds "Level: N" from NecromancerLevel, dropping ".0" so that a value printed as 4.0 reads
 * "Level: 4"; a null entity gives an empty string.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class ShowLevelProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Level: " + ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel + "")).replace(".0", "");
	}
}
