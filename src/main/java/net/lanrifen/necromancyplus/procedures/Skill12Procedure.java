/*
 * Buys skill12 for 4 skill points when the entity holds at least 4 points, has a NecromancerLevel
 * of 15 or higher, and lacks skill12. Condition reads use a fresh default PlayerVariables if the
 * capability is missing. The three writes happen only through ifPresent, so that case changes
 * nothing.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class Skill12Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints >= 4
				&& !(entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill12
				&& (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel >= 15) {
			{
				// Adds 1 to SkillpointsIShoulGiveBack per purchase, while 4 points are deducted
				// below. syncPlayerVariables follows every individual write.
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillpointsIShoulGiveBack + 1;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillpointsIShoulGiveBack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Example: 4 points become 0, which is the lowest value the SkillPoints >= 4 gate
				// allows here.
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints - 4;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Marking skill12 true makes a second call fail the !skill12 check, so points are
				// not deducted twice.
				boolean _setval = true;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill12 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
