/*
 * Unlocks skill7 by spending 3 skill points from the entity's player-variables capability, and
 * only when at least 3 are held and skill7 is still false. It first adds 1 to
 * SkillpointsIShoulGiveBack, then subtracts 3 from SkillPoints, then sets skill7, syncing after
 * each write. The two counters are separate fields, so their order does not change the final
 * values.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class Skill7Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the capability is missing, the checks see a new PlayerVariables while the ifPresent
		// writes are skipped, so nothing changes. Once skill7 is true, repeat calls do nothing.
		if ((((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints) >= 3
				&& (!((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill7) == true))) {
			{
				double _setval = (((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillpointsIShoulGiveBack)
						+ 1);
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillpointsIShoulGiveBack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// For example, 3 points become 0, the lowest result the gate of at least 3 allows.
				double _setval = (((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints)
						- 3);
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill7 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
