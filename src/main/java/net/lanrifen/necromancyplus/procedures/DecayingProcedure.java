/*
 * Spell costing 75 soul power that sets SpellCooldown to 300. For each other living entity near
 * the cast point, it applies DECAYING_EFFECT and wears down the four armour slots. The effect
 * lasts 100 ticks plus 10 per caster NecromancerLevel, at amplifier 0. Each armour piece takes 10
 * durability damage, and a piece that breaks is shrunk and its damage reset. Without enough power,
 * a player caster only gets a warning.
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class DecayingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Because the check and the cost use the same threshold, this spell leaves soul power at 0
		// or more.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower >= 75) {
			{
				double _setval = 300;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpellCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower - 75;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SoulPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123777_, x, y, z, 20, 2.5, 1, 2.5, 0.02);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.infect")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.infect")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The query covers an 8-block cube around the cast point; the caster is filtered
				// out in the loop, not in the query.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entity != entityiterator) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							// The duration comes from the caster's level, so NecromancerLevel 3
							// gives 130 ticks.
							_entity.m_7292_(new MobEffectInstance(NecromancyplusModMobEffects.DECAYING_EFFECT.get(), (int) (100 + (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel * 10), 0, false, false));
							// a broken piece is used up, as vanilla does
							{
								ItemStack _ist = _entity.m_6844_(EquipmentSlot.HEAD);
								// The world's random source is passed in, so the outcome for the
								// same piece can differ between casts.
								if (_ist.m_220157_(10, world.m_213780_(), null)) {
									// Shrinking a single-item stack by one leaves it empty, which
									// clears the piece from the slot.
									_ist.m_41774_(1);
									_ist.m_41721_(0);
								}
							}
							{
								// The four slot blocks differ only in the slot, so a change to the
								// damage amount must be made in all four.
								ItemStack _ist = _entity.m_6844_(EquipmentSlot.CHEST);
								if (_ist.m_220157_(10, world.m_213780_(), null)) {
									_ist.m_41774_(1);
									_ist.m_41721_(0);
								}
							}
							{
								ItemStack _ist = _entity.m_6844_(EquipmentSlot.LEGS);
								if (_ist.m_220157_(10, world.m_213780_(), null)) {
									_ist.m_41774_(1);
									_ist.m_41721_(0);
								}
							}
							{
								ItemStack _ist = _entity.m_6844_(EquipmentSlot.FEET);
								if (_ist.m_220157_(10, world.m_213780_(), null)) {
									_ist.m_41774_(1);
									_ist.m_41721_(0);
								}
							}
						}
					}
				}
			}
		} else {
			// No soul power is spent and no cooldown is set when the check fails.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74Not Enough Soul Power"), true);
		}
	}
}
