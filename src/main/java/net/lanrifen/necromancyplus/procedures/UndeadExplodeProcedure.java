/*
 * Marks nearby undead mobs to blow up, for a cost of 90 SoulPower and a SpellCooldown of 400.
 * After the capability writes, particles and the vex-charge sound, it scans a box around the point
 * nearest first. It gives DETONATE for 20 ticks to up to ten living entities, other than the
 * caster, whose mob type is MobType.f_21641_. A Player short of 90 SoulPower only gets the "Not
 * Enough Soul Power" message.
 */
package net.lanrifen.necromancyplus.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class UndeadExplodeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Counts the entities already given DETONATE this cast, so that no more than 10 are
		// affected.
		double undeadCount = 0;
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower >= 90) {
			{
				double _setval = 400;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpellCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Example: 100 SoulPower becomes 10. The cost is paid even when no mob in range
				// qualifies.
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower - 90;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SoulPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Particles spread 4 on each axis at the point itself, with no height offset.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 30, 4, 4, 4, 0);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vex.charge")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vex.charge")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The box grows by 10.0 each way, a 20-block cube. Sorting by squared distance
				// matters here: with the cap of ten, the nearest qualifying mobs are the ones
				// chosen.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The count check comes first, so once ten mobs are marked every further
					// entity is skipped. The caster is excluded even when its own mob type
					// matches.
					if (undeadCount < 10 && entity != entityiterator && entityiterator instanceof LivingEntity _living && _living.m_6336_() == MobType.f_21641_) {
						undeadCount = undeadCount + 1;
						// Detonate explodes the mob when it ends
						if (!_living.m_9236_().m_5776_())
							_living.m_7292_(new MobEffectInstance(NecromancyplusModMobEffects.DETONATE.get(), 20, 0, false, false));
					}
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74Not Enough Soul Power"), true);
		}
	}
}
