/*
 * Casts a spell costing 30 soul power. When the caster's SoulPower is at least 30, it sets
 * SpellCooldown to 200, deducts 30, shows particles and plays the vex charge sound at the point.
 * It then gives every undead entity near the point, other than the caster, two effects whose
 * duration grows with NecromancerLevel. Otherwise a player caster gets a red refusal message. Each
 * capability write calls syncPlayerVariables right after the change.
 */
package net.lanrifen.necromancyplus.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class LocateUndeadsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The orElse fallback builds a default PlayerVariables, so an entity without the
		// capability is judged by default values instead of failing; with SoulPower 45 the spell
		// runs and leaves 15.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower >= 30) {
			{
				double _setval = 200;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpellCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The cost is taken from a fresh read, and this branch requires at least 30, so
				// the result cannot go below zero: 30 becomes 0.
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower - 30;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SoulPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 20, 4, 4, 4, 0);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vex.charge")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vex.charge")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// The box reaches 10 blocks out on each axis, so it is a 20-block cube, not a
				// sphere. Sorting nearest first by squared distance does not change the outcome,
				// since every match is handled.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only undead entities qualify; any other living entity is skipped.
					if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_6336_() == MobType.f_21641_) {
						// Keeps the caster out of the effects even if the caster is itself undead.
						if (entity != entityiterator) {
							// The duration in ticks is 200 plus 10 per NecromancerLevel, truncated
							// to int; level 5 gives 250. The amplifier is 0 and both boolean flags
							// are false.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, (int) (200 + (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel * 10), 0, false, false));
							// Same duration as the first effect, but amplifier 1, one level
							// stronger.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) (200 + (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel * 10), 1, false, false));
						}
					}
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74Not Enough Soul Power"), (true));
		}
	}
}
