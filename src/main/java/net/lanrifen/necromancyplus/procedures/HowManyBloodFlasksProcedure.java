/*
 * Builds the text naming how many blood flasks the next level costs, the same 10 ×
 * (NecromancerLevel + 1) that ItemTakenOffSlotProcedure removes from slot 2.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class HowManyBloodFlasksProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// replace drops a trailing .0 from the number's text, so 30.0 prints as 30.
		return "You need " + ("" + (10 * ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel + 1))).replace(".0", "")
				+ (" Blood Flasks");
	}
}
