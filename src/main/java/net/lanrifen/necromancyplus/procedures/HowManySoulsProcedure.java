/*
 * Builds the text naming how many pure souls the next level costs, the same 5 × (NecromancerLevel
 * + 1) that ItemTakenOffSlotProcedure removes from slot 0.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class HowManySoulsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// replace drops a trailing .0 from the number's text, so 15.0 prints as 15.
		return "You need " + ("" + (5 * ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel + 1))).replace(".0", "")
				+ (" Pure souls");
	}
}
