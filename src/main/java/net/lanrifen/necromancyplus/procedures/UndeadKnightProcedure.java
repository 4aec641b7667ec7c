/*
 * Summons and arms an undead knight for 120 SoulPower. With enough power it sets SpellCooldown to
 * 400, deducts 120, plays a zombie infect sound and, on a ServerLevel, spawns an UNDEAD at (x, y,
 * z). It then searches a small box around that point for the nearest UndeadEntity that is not an
 * already tamed TamableAnimal, tames it to a player caster, and gives it four armour pieces and
 * items in both hands. Without enough power a player caster only gets a message.
 */
package net.lanrifen.necromancyplus.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.lanrifen.necromancyplus.entity.UndeadEntity;
import net.lanrifen.necromancyplus.init.NecromancyplusModEntities;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class UndeadKnightProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// found is set by the first matching entity and makes the loop ignore every later one, so
		// at most one undead is equipped per cast.
		boolean found = false;
		// Inclusive: exactly 120 passes and leaves 0, and 200 leaves 80.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower >= 120) {
			{
				double _setval = 400;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpellCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// SoulPower is read again after the cooldown write, so this subtracts from the
				// current value.
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower - 120;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SoulPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.infect")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.infect")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// If the spawn returns null, m_146922_ is skipped, but the search below still runs
				// and may pick an undead that was already nearby.
				Entity entityToSpawn = NecromancyplusModEntities.UNDEAD.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// The random value is scaled by 360F before it is passed to m_146922_.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			{
				// tame and equip the closest untamed undead as a knight
				final Vec3 _center = new Vec3(x, y, z);
				// The box is the point grown by 4 / 2d = 2 on every side, a 4-block cube. Sorting
				// by squared distance, nearest first, is what makes the first match the closest
				// one, which may be the undead just spawned or one already standing nearer.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (!found) {
						// A TamableAnimal for which m_21824_ is true is skipped and the search
						// moves on; entities that are not TamableAnimal pass this test.
						if (!(entityiterator instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_())) {
							if (entityiterator instanceof UndeadEntity) {
								found = true;
								// Taming needs a Player caster; with any other caster the undead
								// stays untamed but is still equipped below.
								if (entityiterator instanceof TamableAnimal _toTame && entity instanceof Player _owner)
									_toTame.m_21828_(_owner);
								// Each armour piece has two paths. A player target gets it written
								// into f_35975_ at indices 3, 2, 1 and 0, matching the HEAD,
								// CHEST, LEGS and FEET branches, followed by m_6596_. Any other
								// living entity gets it through m_8061_ on that slot. Each piece
								// is a new stack that replaces what was there.
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = new ItemStack(Items.f_42472_);
									_player.m_150109_().f_35975_.set(3, _setstack);
									_player.m_150109_().m_6596_();
								} else if (entityiterator instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42472_));
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = new ItemStack(Items.f_42473_);
									_player.m_150109_().f_35975_.set(2, _setstack);
									_player.m_150109_().m_6596_();
								} else if (entityiterator instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42473_));
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = new ItemStack(Items.f_42474_);
									_player.m_150109_().f_35975_.set(1, _setstack);
									_player.m_150109_().m_6596_();
								} else if (entityiterator instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42474_));
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = new ItemStack(Items.f_42475_);
									_player.m_150109_().f_35975_.set(0, _setstack);
									_player.m_150109_().m_6596_();
								} else if (entityiterator instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42475_));
								// The off hand is filled before the main hand. Each stack is built
								// new, passed through m_41777_ and then m_41764_(1) before being
								// set, and a player target also has m_6596_ called on its
								// inventory.
								if (entityiterator instanceof LivingEntity _entity) {
									ItemStack _setstack = (new ItemStack(Items.f_42747_)).m_41777_();
									_setstack.m_41764_(1);
									_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
								if (entityiterator instanceof LivingEntity _entity) {
									ItemStack _setstack = (new ItemStack(Items.f_42388_)).m_41777_();
									_setstack.m_41764_(1);
									_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
							}
						}
					}
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74Not Enough Soul Power"), true);
		}
	}
}
