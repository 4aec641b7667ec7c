/*
 * Gates use of the studio block by the player's NecromancerLevel, RitualsPerformed and
 * KilledAnAbomination. Each failed rule calls m_6915_() on the player and sends a red message. The
 * four checks are separate ifs rather than else-if, so one click can trigger more than one.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class NecromancerStudioOnBlockRightClickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Levels 3 and 4 pass all four checks. With no capability, a fresh fallback
		// PlayerVariables is read for every check.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel < 3) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74You're too weak to use this!"), true);
		}
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel >= 15) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74You're too strong to use this!"), true);
		}
		// From level 5, at least 4 rituals are needed, since a count of 3 still fails.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel >= 5
				&& (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NecromancyplusModVariables.PlayerVariables())).RitualsPerformed <= 3) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74You need to make more rituals. Try using a summoning orb"), true);
		}
		// Example: level 12 with 2 rituals and no Abomination kill triggers both this and the
		// ritual check, so the Abomination message is sent last. Level 15 and up also trips the
		// too-strong check.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel >= 10
				&& !(entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NecromancyplusModVariables.PlayerVariables())).KilledAnAbomination) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74You need to kill an Abomination"), true);
		}
	}
}
