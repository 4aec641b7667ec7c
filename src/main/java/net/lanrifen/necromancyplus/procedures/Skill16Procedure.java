/*
 * Spends 4 skill points to set skill16 when the entity's player-variables capability shows at
 * least 4 SkillPoints, skill16 still false and NecromancerLevel of at least 15. Every field is
 * read fresh from the capability. If the capability is absent, reads fall back to a new default
 * PlayerVariables and the ifPresent writes do nothing. Each of the three writes calls
 * syncPlayerVariables on its own.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class Skill16Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// All three tests must pass. With SkillPoints 6, skill16 false and level 15, the purchase
		// leaves 2 points. Level 14, or a flag that is already set, makes the call do nothing, so
		// repeated calls never charge twice.
		if (((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints >= 4
				&& !(entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill16)
				&& (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel >= 15) {
			{
				// The refund counter grows by 1 per purchase, not by the 4 points spent.
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillpointsIShoulGiveBack + 1;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillpointsIShoulGiveBack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints - 4;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill16 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
