/*
 * Spends the caster's entire SoulPower in one burst. It then hits every other living entity within
 * a box around the point, with damage scaled by the amount spent. SpellCooldown becomes 100 and
 * SoulPower is zeroed before particles, an explosion sound and the area pass. Each target gets a
 * new motion away from the caster and is damaged with the caster as source. A Player with no
 * SoulPower only receives the "Not Enough Soul Power" message.
 */
package net.lanrifen.necromancyplus.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class SoulBurstProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Holds the pool as it was just before zeroing. The damage below depends on it, so the
		// read must happen before the reset.
		double soulSpent = 0;
		// No fixed cost applies: any positive amount passes, and all of it is spent.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower > 0) {
			{
				double _setval = 100;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpellCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			soulSpent = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower;
			{
				double _setval = 0;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SoulPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123745_, x, y + 1, z, 40, 2, 1, 2, 0.1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The box is the point grown by 8 / 2d = 4 blocks each way, an 8-block cube. The
				// always-true filter keeps every entity. Sorting by squared distance only sets the
				// order in which hits are applied.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Skips the caster itself and any entity that is not a LivingEntity.
					if (entity != entityiterator && entityiterator instanceof LivingEntity) {
						// pushed horizontally away from the caster, and a bit upwards
						Vec3 _away = new Vec3(entityiterator.m_20185_() - x, 0, entityiterator.m_20189_() - z).m_82541_();
						// Replaces the target's motion rather than adding to it. Example: a target
						// 3 blocks due east gets (1, 0.5, 0).
						entityiterator.m_20256_(new Vec3(_away.f_82479_, 0.5, _away.f_82481_));
						// Damage is soulSpent / 10 as a float, so spending 75 SoulPower deals 7.5
						// to each target. The source uses the DamageTypes.f_268433_ holder looked
						// up through the level's registry access.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), (float) (soulSpent / 10));
					}
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74Not Enough Soul Power"), true);
		}
	}
}
