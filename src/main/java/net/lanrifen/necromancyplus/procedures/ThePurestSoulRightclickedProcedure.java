/*
 * Refills the entity's SoulPower from its own MaxSoulPower, syncs it, and then shows a player the
 * result, reading both values back after the write so the message shows for example 80/80 when the
 * maximum is 80.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class ThePurestSoulRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// When the entity lacks the capability, the read falls back to a fresh PlayerVariables
			// but ifPresent below writes nothing, so SoulPower only changes on entities that carry
			// the capability.
			double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).MaxSoulPower;
			entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SoulPower = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The status message is only sent where m_5776_ returns false, and is passed true as the
		// second argument of m_5661_.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Soul power set to max. (" + (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower + "/" + (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).MaxSoulPower + ")"), true);
	}
}
