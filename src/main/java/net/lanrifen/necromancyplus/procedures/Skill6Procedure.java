/*
 * Unlocks skill6 by spending 2 skill points from the entity's player-variables capability, and
 * only when at least 2 are held and skill6 has not been set. On success it subtracts 2 from
 * SkillPoints, adds 1 to SkillpointsIShoulGiveBack and sets skill6. It calls syncPlayerVariables
 * after each of the three writes.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class Skill6Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability, the checks read a new PlayerVariables, yet the ifPresent writes
		// below are skipped, so the entity is unchanged. With skill6 already true, the call does
		// nothing.
		if ((((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints) >= 2
				&& (!((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill6) == true))) {
			{
				// For example, SkillPoints 4 becomes 2. The gate of at least 2 keeps the result at
				// zero or above.
				double _setval = (((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints)
						- 2);
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillpointsIShoulGiveBack)
						+ 1);
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillpointsIShoulGiveBack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill6 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
