/*
 * Unlocks skill8 by spending 2 skill points from the entity's player-variables capability, and
 * only when at least 2 are held and skill8 is still false. It adds 1 to SkillpointsIShoulGiveBack,
 * subtracts 2 from SkillPoints and sets skill8, in that order. It calls syncPlayerVariables after
 * each write.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class Skill8Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, the reads use a new PlayerVariables, but each write below
		// is an ifPresent call, so that entity is left as it was. After skill8 is set, further
		// calls do nothing.
		if ((((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints) >= 2
				&& (!((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill8) == true))) {
			{
				double _setval = (((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillpointsIShoulGiveBack)
						+ 1);
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillpointsIShoulGiveBack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// For example, 6 points become 4. The gate of at least 2 keeps the result from
				// going below zero.
				double _setval = (((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints)
						- 2);
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill8 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
