/*
 * Unlocks skill11 for 4 skill points, but only when the entity has at least 4 points, a
 * NecromancerLevel of at least 30, and skill11 still false. Reads fall back to a fresh default
 * PlayerVariables when the capability is absent. Because the writes use ifPresent, such an entity
 * gains nothing and loses nothing.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class Skill11Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints >= 4
				&& !(entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill11
				&& (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel >= 30) {
			{
				// SkillpointsIShoulGiveBack grows by 1 per unlock, regardless of the 4-point cost.
				// Each of the three writes is followed by its own syncPlayerVariables call.
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillpointsIShoulGiveBack + 1;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillpointsIShoulGiveBack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Example: 7 points at level 30 become 3. The >= 4 gate keeps the result at zero
				// or above.
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints - 4;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Once this flag is true, the !skill11 check stops any repeat purchase from
				// charging again.
				boolean _setval = true;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill11 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
