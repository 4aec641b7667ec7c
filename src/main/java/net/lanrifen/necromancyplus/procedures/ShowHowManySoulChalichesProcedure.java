/*
 * Builds the text "You need N Soul Chaliches", where N is NecromancerLevel plus 2; a null entity
 * gives an empty string.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class ShowHowManySoulChalichesProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A whole sum that prints as 5.0 loses its ".0", giving "You need 5 Soul Chaliches".
		return ("You need " + ((2
				+ (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel)
				+ "").replace(".0", "") + " Soul Chaliches");
	}
}
