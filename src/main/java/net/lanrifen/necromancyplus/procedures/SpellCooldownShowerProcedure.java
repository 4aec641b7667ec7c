/*
 * Turns SpellCooldown ticks into whole seconds by dividing by 20, flooring and stripping ".0": 35
 * becomes 1.75, then 1.0, then "1s". A null entity gives "".
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class SpellCooldownShowerProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("" + Math.floor((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SpellCooldown / 20d))
				.replace(".0", "") + "s";
	}
}
