/*
 * Builds "Skillpoints: N" from SkillPoints, cutting ".0" so that a value printed as 3.0 reads
 * "Skillpoints: 3"; a null entity gives an empty string.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class ShowSkillpointsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Skillpoints: " + ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints + "")).replace(".0", "");
	}
}
