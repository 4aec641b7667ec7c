/*
 * Casts a blood spell for an entity holding at least 30 soul power. It sets the spell cooldown to
 * 200, takes 30 power, shows blood particles and plays a sound. It then hurts the caster for 40%
 * of its max health and deals 10 damage to each of the five nearest living entities within 10
 * blocks on each axis. A caster short on power spends nothing, and only a player caster gets a
 * message, and only where its level is not client side.
 */
package net.lanrifen.necromancyplus.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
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
import net.lanrifen.necromancyplus.init.NecromancyplusModParticleTypes;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class VoodoDollProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Counts living targets damaged so far; once it reaches 5, the loop keeps iterating but
		// damages no one else.
		double hitCount = 0;
		// Exactly 30 passes and leaves 0; 29 goes to the else branch and nothing is spent.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower >= 30) {
			{
				double _setval = 200;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpellCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Reads the current power again and subtracts the cost, e.g. 75 becomes 45, then
				// stores it and resyncs through the same capability as the cooldown write.
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower - 30;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SoulPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Thirty particles one block above the position, with zero spread and a speed of 0.3.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (NecromancyplusModParticleTypes.BLOOD_PARTICLES.get()), x, y + 1, z, 30, 0, 0, 0, 0.3);
			// Each side takes one branch, chosen by the level's m_5776_ flag, with the same sound,
			// volume 1 and pitch 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.witch.hurt")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.witch.hurt")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The amount is 0.4 times max health, e.g. 20 max health gives 8; a caster that is not
			// a LivingEntity gets 0.4 × -1 = -0.4.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), (float) (0.4 * ((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21233_() : -1)));
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The search area is a cube reaching 10 blocks each way, not a sphere. It includes
				// the caster and non-living entities, which the loop filters out. Sorting by
				// squared distance puts the nearest first, so the five-target cap picks the
				// closest ones.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (hitCount < 5 && entity != entityiterator && entityiterator instanceof LivingEntity) {
						hitCount = hitCount + 1;
						// Unlike the self-damage, this source names the caster as the entity
						// causing the damage.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 10);
					}
				}
			}
		} else {
			// Only a player gets the warning, and only where its level is not client side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74Not Enough Soul Power"), true);
		}
	}
}
