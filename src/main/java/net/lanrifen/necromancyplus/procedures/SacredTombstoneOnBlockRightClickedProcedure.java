/*
 * Blocks a right-click on the tombstone for entities whose NecromancerLevel is zero or below,
 * acting on the player and sending a refusal message.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class SacredTombstoneOnBlockRightClickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity without the capability gets a fresh PlayerVariables, so its level counts as at
		// most zero only if that default does; level 1 or higher skips everything.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel <= 0) {
			if ((entity) instanceof Player _player)
				_player.m_6915_();
			// The message goes out only when m_5776_ on the player's level is false, so it is sent
			// once rather than from both sides.
			if ((entity) instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You cannot use this"), (true));
		}
	}
}
