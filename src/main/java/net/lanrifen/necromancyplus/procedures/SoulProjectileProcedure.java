/*
 * Fires a SoulProjectileProjectileEntity from a living caster. The cost is five times the caster's
 * NecromancerLevel. On success it sets SpellCooldown to 60, subtracts the cost, shows particles at
 * chest height and plays the blaze-shoot sound. It then shoots the projectile and stores a
 * DespawnTimer of 60 in its persistent data. If SoulPower is below the cost, a Player caster only
 * gets the "Not Enough Soul Power" message.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.lanrifen.necromancyplus.entity.SoulProjectileProjectileEntity;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class SoulProjectileProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cost scales with level. At level 4 the caster needs 20 SoulPower. At level 0 the
		// cost is 0, and the check passes whenever SoulPower is not negative.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower >= 5 * (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel) {
			{
				double _setval = 60;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpellCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The same 5 * NecromancerLevel formula is recomputed from fresh reads. Example:
				// 35 SoulPower at level 4 becomes 15.
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower - 5 * (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SoulPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Ten particles in a tight 0.2 spread, placed 1.5 above the point rather than the 1
			// used by the summon spells.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123745_, x, y + 1.5, z, 10, 0.2, 0.2, 0.2, 0.02);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Requires both a ServerLevel and a LivingEntity caster. If either is missing, the
			// cost and cooldown are still applied but nothing is fired.
			if (world instanceof ServerLevel _level && entity instanceof LivingEntity _shooter) {
				// Passes the level's random source, a 1f value and the caster's NecromancerLevel
				// to shoot. The returned projectile is needed so the timer can be written onto it.
				SoulProjectileProjectileEntity _projectile = SoulProjectileProjectileEntity.shoot(_level, _shooter, world.m_213780_(), 1f, (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel);
				// the projectile's tick discards it once the timer runs out
				_projectile.getPersistentData().m_128347_("DespawnTimer", 60);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74Not Enough Soul Power"), true);
		}
	}
}
