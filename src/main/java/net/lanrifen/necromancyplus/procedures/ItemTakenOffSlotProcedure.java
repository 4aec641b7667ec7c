/*
 * Consumes level-up ingredients from the player's open menu when the showlevelup flag is set. It
 * then runs LevelUpProcedure, and from NecromancerLevel 3 on calls m_6915_ on the player. When the
 * flag is clear, it instead runs a server command that stops the button click sound. The flag
 * itself is kept by InfusionTableGUIWhileThisGUIIsOpenTickProcedure.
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

public class ItemTakenOffSlotProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).showlevelup) {
			// consume the level-up ingredients from the open menu
			if (entity instanceof Player _plr) {
				// Amounts are computed before LevelUpProcedure runs, so they match the
				// HowManySouls and HowManyBloodFlasks texts. At level 1, slot 0 loses 10, slot 1
				// loses 1 and slot 2 loses 20. Each removal is followed by m_38946_ on the menu.
				if (_plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map slotMap) {
					((Slot) slotMap.get(0)).m_6201_((int) (5 * ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel + 1)));
					_plr.f_36096_.m_38946_();
				}
			}
			if (entity instanceof Player _plr) {
				if (_plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map slotMap) {
					((Slot) slotMap.get(1)).m_6201_(1);
					_plr.f_36096_.m_38946_();
				}
			}
			if (entity instanceof Player _plr) {
				if (_plr.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map slotMap) {
					((Slot) slotMap.get(2)).m_6201_((int) (10 * ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel + 1)));
					_plr.f_36096_.m_38946_();
				}
			}
			LevelUpProcedure.execute(world, x, y, z, entity);
			// This reads the level after LevelUpProcedure has run, so any change it made counts
			// toward the threshold of 3.
			if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel >= 3) {
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		} else {
			// This runs only on a ServerLevel. The command executes at x, y, z with permission
			// level 4, and @p targets the player nearest that point.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
						.m_81324_(), "stopsound @p * minecraft:ui.button.click");
		}
	}
}
