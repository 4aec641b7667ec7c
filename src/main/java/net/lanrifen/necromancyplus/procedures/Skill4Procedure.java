/*
 * Unlocks skill4 by spending 2 skill points from the entity's player-variables capability, and
 * only when at least 2 are held and skill4 is not yet set. On success it subtracts 2 from
 * SkillPoints, adds 1 to SkillpointsIShoulGiveBack and sets skill4. It calls syncPlayerVariables
 * after each of the three writes.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class Skill4Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the capability is missing, the reads fall back to a new PlayerVariables, but every
		// write below uses ifPresent, so that entity is left unchanged. Once skill4 is true, later
		// calls do nothing.
		if ((((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints) >= 2
				&& (!((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill4) == true))) {
			{
				// Each value is re-read just before it is written. For example, SkillPoints 2
				// becomes 0, so this path never drives it below zero.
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
					capability.skill4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
