/*
 * Runs when the staff is released by an entity with NecromancerLevel 7 or more. While sneaking, it
 * cycles SelectedSpell through SpellName1, SpellName2 and SpellName3, using the Pos tag as a
 * cursor and reporting the choice to a player. Otherwise it passes the same stack and position to
 * CastSelectedSpellProcedure.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class MasterNecromancerStaffStopHoldingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel >= 7) {
			if (entity.m_6144_()) {
				// Pos is read as a double and compared exactly; a missing tag reads 0, so the
				// first press selects SpellName1. The cycle runs 0→1→2→0, and any other stored
				// value matches no branch, so nothing changes.
				if (itemstack.m_41784_().m_128459_("Pos") == 0) {
					itemstack.m_41784_().m_128359_("SelectedSpell", itemstack.m_41784_().m_128461_("SpellName1"));
					itemstack.m_41784_().m_128347_("Pos", 1);
					// The message reads SelectedSpell after it is written, so it names the new
					// choice.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Selected spell: " + itemstack.m_41784_().m_128461_("SelectedSpell")), (true));
				} else if (itemstack.m_41784_().m_128459_("Pos") == 1) {
					itemstack.m_41784_().m_128359_("SelectedSpell", itemstack.m_41784_().m_128461_("SpellName2"));
					itemstack.m_41784_().m_128347_("Pos", 2);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Selected spell: " + itemstack.m_41784_().m_128461_("SelectedSpell")), (true));
				} else if (itemstack.m_41784_().m_128459_("Pos") == 2) {
					itemstack.m_41784_().m_128359_("SelectedSpell", itemstack.m_41784_().m_128461_("SpellName3"));
					itemstack.m_41784_().m_128347_("Pos", 0);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Selected spell: " + itemstack.m_41784_().m_128461_("SelectedSpell")), (true));
				}
			} else {
				CastSelectedSpellProcedure.execute(world, x, y, z, entity, itemstack);
			}
		}
	}
}
