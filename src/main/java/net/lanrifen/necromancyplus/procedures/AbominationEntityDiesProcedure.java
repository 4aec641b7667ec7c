/*
 * When the killer passed in is a player, sets that player's KilledAnAbomination flag and syncs it;
 * null or non-player killers change nothing.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class AbominationEntityDiesProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof Player) {
			{
				boolean _setval = true;
				// ifPresent skips a player without the capability, so nothing is stored for them.
				sourceentity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.KilledAnAbomination = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
	}
}
