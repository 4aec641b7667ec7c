/*
 * Charges the menu's slots and hands off to LevelUpProcedure when the capability's showlevelup
 * flag is set. Otherwise it runs a server command that stops the ui.button.click sound for the
 * nearest player.
 */
package net.lanrifen.necromancyplus.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class LevelUpInNecromancerStudioProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// When the flag is set, slot 0 loses 2 plus the NecromancerLevel read before
		// LevelUpProcedure raises it (level 4 costs 6), and slots 1 and 2 lose 1 each. Each charge
		// only happens if the open menu supplies a Map of slots.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NecromancyplusModVariables.PlayerVariables())).showlevelup) {
			// take the level-up cost out of the menu's input slots
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_((int) (2
						+ (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel));
				_plr.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				_plr.f_36096_.m_38946_();
			}
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).m_6201_(1);
				_plr.f_36096_.m_38946_();
			}
			// This runs after the slots are charged, so the cost used the old level.
			LevelUpProcedure.execute(world, x, y, z, entity);
			// This check sees the level already raised, so going from 14 to 15 triggers m_6915_ on
			// the player.
			if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel >= 15) {
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		} else {
			// The command runs with permission level 4 from a server source at x, y, z, so @p
			// picks the player nearest that point.
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"stopsound @p * minecraft:ui.button.click");
			}
		}
	}
}
