/*
 * Spends 5 skill points to set skill17 under the same gate as the other level-15 skills:
 * SkillPoints of at least 5, skill17 false and NecromancerLevel of at least 15. The cost is
 * deducted first, then the SkillpointsIShoulGiveBack counter rises by one, then the flag is set.
 * Each step re-reads the capability and syncs separately. If there is no capability, the defaults
 * are read and nothing is written.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class Skill17Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Example: SkillPoints 5 at level 15 passes and ends at 0. SkillPoints 4.9 fails, because
		// the comparison is on a double against 5.
		if (((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints >= 5
				&& !(entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill17)
				&& (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel >= 15) {
			{
				// Reading SkillPoints again here rather than reusing the checked value keeps the
				// deduction based on the current stored number.
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints - 5;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillpointsIShoulGiveBack + 1;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillpointsIShoulGiveBack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill17 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
