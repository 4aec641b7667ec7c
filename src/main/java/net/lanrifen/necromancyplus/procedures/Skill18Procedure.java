/*
 * Buys skill18 for one skill point, with no level requirement. The same purchase also changes
 * entity state: for a LivingEntity it scales the f_22276_ attribute instance by 0.7 and then calls
 * m_21153_. It adds 120 to MaxSoulPower, bumps the give-back counter and sets the flag. Capability
 * fields are read through a fallback default instance and written only through ifPresent, each
 * write followed by its own sync.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class Skill18Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints >= 1
				&& !(entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill18)) {
			{
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SkillPoints - 1;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The inner check repeats the outer one, so m_22100_ receives 0.7 times the m_22115_
			// value of the same instance. For example, 20 becomes 14.0. The attribute change only
			// happens when the entity is a LivingEntity whose m_21204_ map reports f_22276_
			// through m_22171_.
			if (entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt22.m_21051_(Attributes.f_22276_)
						.m_22100_(0.7
								* ((entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21204_().m_22171_(Attributes.f_22276_)) ? _livEnt27.m_21051_(Attributes.f_22276_).m_22115_() : 0));
			{
				// MaxSoulPower grows by a flat 120 each purchase. The skill18 flag keeps this to
				// once per entity while it stays set.
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).MaxSoulPower + 120;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxSoulPower = _setval;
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
			// This runs after the attribute change above, so m_21153_ is handed whatever m_21233_
			// returns at that point.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((entity instanceof LivingEntity _livEnt51 ? _livEnt51.m_21233_() : -1));
			{
				boolean _setval = true;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill18 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
