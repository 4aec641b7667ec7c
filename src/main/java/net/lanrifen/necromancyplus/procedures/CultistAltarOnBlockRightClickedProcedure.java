/*
 * For a caster at NecromancerLevel 3 or higher, the player's open menu is closed and the server
 * sends an action-bar refusal; lower levels are left untouched.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class CultistAltarOnBlockRightClickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel >= 3) {
			// The container closes on whichever side runs this, but the message is sent only from
			// the server side.
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74You are too powerful for this altar!"), true);
		}
	}
}
