/*
 * Runs a ritual step gated by the player's NecromancerLevel, which comes from a capability and
 * defaults to a fresh PlayerVariables when the entity has none. At 30 or above, and below 15, the
 * code only sends a message. From 15 to 29 it checks the knife in the m_21205_ stack and Pristine
 * Souls in the m_21206_ stack. If the check passes, it takes floor(level / 2) souls, applies 20
 * wear to the knife, plays effects and then calls LevelUpProcedure.execute.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.lanrifen.necromancyplus.init.NecromancyplusModItems;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class RitualsMakerOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each branch looks up the capability again. Every lookup falls back to a new default
		// PlayerVariables, which this code only reads and never stores.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel >= 30) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74You're a Lich."), (true));
		} else if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel >= 15) {
			// The soul count needed is floor(NecromancerLevel / 2), so level 17 needs 8 and level
			// 15 needs 7. Because the test is >=, a larger stack also passes, and only the needed
			// count is removed.
			if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == NecromancyplusModItems.SACRIFICIAL_KNIFE.get()
					&& (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == NecromancyplusModItems.PRISTINE_SOUL.get()
					&& (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41613_() >= Math
							.floor((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel / 2)) {
				// Both held items get a 100-tick value through m_41524_. The removed count is
				// computed from the level as it is before LevelUpProcedure runs, so the cost
				// matches the amount that was checked.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_(), 100);
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_)
						.m_41774_((int) Math.floor((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel / 2));
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_(), 100);
				ItemStack _ist = (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_);
				// Damage the knife by 20; if it breaks, remove it
				if (_ist.m_220157_(20, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.hurt")), SoundSource.NEUTRAL, 1, 0.8f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.hurt")), SoundSource.NEUTRAL, 1, 0.8f, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123746_, x, (y + 1), z, 20, 0, 0, 0, 0.2);
				// The level-up runs last, after the souls and knife wear have been taken and the
				// effects have played.
				LevelUpProcedure.execute(world, x, y, z, entity);
			} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				// Math.floor returns a double, so the number prints with a decimal; at level 16
				// the player reads "8.0 Pristine Souls". Like every message here, it goes only to
				// a Player whose level's m_5776_ is false.
				_player.m_5661_(Component.m_237113_("Put a sacrifical knife in your main hand and "
						+ Math.floor((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel / 2)
						+ " Pristine Souls in your offhand to level up"), (false));
			}
		} else {
			// Levels below 15 reach this branch, whatever items are held.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74You're too weak to use this."), (true));
		}
	}
}
