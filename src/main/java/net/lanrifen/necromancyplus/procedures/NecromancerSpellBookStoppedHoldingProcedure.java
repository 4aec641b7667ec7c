/*
 * Handles releasing a spell book. It acts only when the holder's NecromancerLevel is at least 2
 * and their SoulPower covers the book's SpellCost1 times that level. In that case it runs a
 * one-point m_220157_ step on the stack, casts through CastSelectedSpellProcedure, then adds 10 to
 * SoulPower. Player values come from PLAYER_VARIABLES_CAPABILITY, with a fresh PlayerVariables
 * read when it is absent.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class NecromancerSpellBookStoppedHoldingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), 100);
		// Example: SpellCost1 "15" at NecromancerLevel 3 needs SoulPower of at least 45; with no
		// capability, the fallback object's fields are compared instead.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel >= 2
				&& (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower >= new Object() {
							// Any cost that fails to parse, such as text or an empty string,
							// converts to 0, so the cost check then passes for any non-negative
							// SoulPower.
							public double convert(String value) {
								try {
									return Double.parseDouble(value.trim());
								} catch (Exception e) {
									return 0;
								}
							}
						}.convert(itemstack.m_41784_().m_128461_("SpellCost1"))
							* (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel) {
			{
				ItemStack _ist = (itemstack);
				// m_41774_ and m_41721_ run only when this call returns true, and a new
				// RandomSource is created on each release.
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			CastSelectedSpellProcedure.execute(world, x, y, z, entity, itemstack);
			{
				// SoulPower is read again after the cast, so the 10 is added to whatever
				// CastSelectedSpellProcedure left; without the capability, the ifPresent write is
				// skipped.
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower + 10;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SoulPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
