/*
 * Unlocks skill9 for 3 skill points from the entity's player-variables capability. Three
 * conditions must all hold: SkillPoints is at least 3, skill9 is false and NecromancerLevel is at
 * least 15. On success it adds 1 to SkillpointsIShoulGiveBack, subtracts 3 from SkillPoints and
 * sets skill9, calling syncPlayerVariables after each write.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class Skill9Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The level check makes this the only skill here with a requirement beyond points. For
		// example, a player at level 14 holding 10 points is refused. Without the capability, the
		// checks see a new PlayerVariables and the ifPresent writes are skipped.
		if (
				(((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints) >= 3
				&& ((!((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill9) == true)
				&& (((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel) >= 15)))) {
			{
				double _setval = (((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillpointsIShoulGiveBack)
						+ 1);
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillpointsIShoulGiveBack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// For example, 3 points become 0. The gate of at least 3 means this never goes
				// negative.
				double _setval = (((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints)
						- 3);
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Setting skill9 makes the second condition fail on later calls, so the points are
				// spent at most once.
				boolean _setval = true;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill9 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
