/*
 * Handles releasing the staff for holders at NecromancerLevel 5 or above. When m_6144_() is true,
 * it cycles SelectedSpell between the names in slots one and two and reports the choice. Otherwise
 * the stack is handed to CastSelectedSpellProcedure.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class NecromancerStaffStopHoldingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Below level 5, the level the staff's description asks for, neither selecting nor casting
		// happens.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel >= 5) {
			if (entity.m_6144_()) {
				// "Pos" toggles between the first and second spell slot
				if (itemstack.m_41784_().m_128459_("Pos") == 0) {
					itemstack.m_41784_().m_128359_("SelectedSpell", itemstack.m_41784_().m_128461_("SpellName1"));
					itemstack.m_41784_().m_128347_("Pos", 1);
					// The message is built after SelectedSpell is written, so it shows the new
					// choice; it is skipped when m_5776_() is true.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Selected spell: " + itemstack.m_41784_().m_128461_("SelectedSpell")), true);
				} else if (itemstack.m_41784_().m_128459_("Pos") == 1) {
					itemstack.m_41784_().m_128359_("SelectedSpell", itemstack.m_41784_().m_128461_("SpellName2"));
					itemstack.m_41784_().m_128347_("Pos", 0);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Selected spell: " + itemstack.m_41784_().m_128461_("SelectedSpell")), true);
				}
			} else {
				CastSelectedSpellProcedure.execute(world, x, y, z, entity, itemstack);
			}
		}
	}
}
