/*
 * Lets a caster with at least 30 SoulPower throw an ender pearl. It sets SpellCooldown to 30,
 * subtracts 30 SoulPower, shows a small particle column and plays the pearl-throw sound. It then
 * creates a ThrownEnderpearl owned by the caster, aims it from the caster's rotation and passes it
 * to the level. A Player below 30 SoulPower only gets the "Not Enough Soul Power" message.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class TeleportationProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing capability is read as a fresh PlayerVariables. The cooldown and cost writes
		// that follow are then skipped.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower >= 30) {
			{
				// The short cooldown of 30 contrasts with the 300 or more used by the summons.
				double _setval = 30;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpellCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Example: 70 SoulPower becomes 40.
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower - 30;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SoulPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, y + 1, z, 10, 0.3, 0.5, 0.3, 0.02);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_pearl.throw")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_pearl.throw")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The pearl is only built on a ServerLevel with a LivingEntity caster. Otherwise the
			// cost is spent with no throw.
			if (world instanceof ServerLevel _level && entity instanceof LivingEntity _caster) {
				ThrownEnderpearl pearl = new ThrownEnderpearl(_level, _caster);
				// m_37251_ gets the caster's two rotation values, then 0, 1.5F and 1.0F. m_7967_
				// is only called after this setup.
				pearl.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0, 1.5F, 1.0F);
				_level.m_7967_(pearl);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74Not Enough Soul Power"), true);
		}
	}
}
