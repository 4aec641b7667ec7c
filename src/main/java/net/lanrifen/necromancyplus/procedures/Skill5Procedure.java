/*
 * Unlocks skill5 by spending 2 skill points from the entity's player-variables capability, and
 * only when at least 2 are held and skill5 is still false. On success it subtracts 2 from
 * SkillPoints, adds 1 to SkillpointsIShoulGiveBack and sets skill5. It calls syncPlayerVariables
 * after each of the three writes.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class Skill5Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, the checks see a new PlayerVariables, while every
		// ifPresent write is skipped, so nothing changes. Once skill5 is true, repeat calls do
		// nothing.
		if ((((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints) >= 2
				&& (!((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill5) == true))) {
			{
				// For example, SkillPoints 5 becomes 3. Because the gate requires at least 2, the
				// result is never negative.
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
					capability.skill5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
