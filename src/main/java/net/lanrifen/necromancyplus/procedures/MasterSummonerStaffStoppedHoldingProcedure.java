/*
 * Summons a SummonedSoulEntity when the staff is released, if time is at most 31980,
 * NecromancerLevel is at least 8 and SoulPower is at least 100. It puts the item on a 100-tick
 * cooldown and spawns the soul at the point with a random yaw. It then finds that exact entity
 * among nearby ones, tames it to the player, copies the five S_ stats from the stack into its
 * attributes, and zeroes them on the stack. Last, it deducts 100 soul power.
 */
package net.lanrifen.necromancyplus.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.lanrifen.necromancyplus.entity.SummonedSoulEntity;
import net.lanrifen.necromancyplus.init.NecromancyplusModEntities;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class MasterSummonerStaffStoppedHoldingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack, double time) {
		if (entity == null)
			return;
		// found stops the loop after one entity is configured, and summoned holds the spawned
		// entity so the search can match it by identity.
		boolean found = false;
		Entity summoned = null;
		// A time above 31980 skips everything, so no cooldown, spawn or cost applies.
		if (time <= 31980) {
			if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel >= 8) {
				if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower >= 100) {
					// The cooldown is set on the stack's item type before the spawn, so it covers
					// every stack of that item the player holds.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), 100);
					// Spawning happens only on a ServerLevel; on any other level summoned stays
					// null, so the search below matches nothing.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = NecromancyplusModEntities.SUMMONED_SOUL.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						summoned = entityToSpawn;
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					{
						Vec3 _center = new Vec3(x, y, z);
						// Searches a 2-block cube nearest first; only the SummonedSoulEntity just
						// spawned is configured.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (found == false) {
								// Entities that are both a TamableAnimal and already tamed are
								// skipped before the identity check.
								if (!(entityiterator instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_())) {
									if (entityiterator instanceof SummonedSoulEntity && entityiterator == summoned) {
										found = true;
										if (entityiterator instanceof TamableAnimal _toTame && entity instanceof Player _owner)
											_toTame.m_21828_(_owner);
										// Each attribute is set only if the entity has it. The
										// base value is taken straight from the stack, so S_Health
										// 120 gives a maximum health of 120.
										if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_))
											_livEnt.m_21051_(Attributes.f_22276_).m_22100_(itemstack.m_41784_().m_128459_("S_Health"));
										// Health is set after the new maximum is in place, so the
										// soul starts full, for example 120 of 120.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21153_((float) (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
										if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
											_livEnt.m_21051_(Attributes.f_22281_).m_22100_(itemstack.m_41784_().m_128459_("S_Attack"));
										if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22284_))
											_livEnt.m_21051_(Attributes.f_22284_).m_22100_(itemstack.m_41784_().m_128459_("S_Armor"));
										if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
											_livEnt.m_21051_(Attributes.f_22279_).m_22100_(itemstack.m_41784_().m_128459_("S_Speed"));
										if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22278_))
											_livEnt.m_21051_(Attributes.f_22278_).m_22100_(itemstack.m_41784_().m_128459_("S_KnockRes"));
										// The stats are zeroed only inside the found branch, so if
										// no soul was matched they stay on the staff.
										itemstack.m_41784_().m_128347_("S_Health", 0);
										itemstack.m_41784_().m_128347_("S_Attack", 0);
										itemstack.m_41784_().m_128347_("S_Armor", 0);
										itemstack.m_41784_().m_128347_("S_Speed", 0);
										itemstack.m_41784_().m_128347_("S_KnockRes", 0);
									}
								}
							}
						}
					}
					{
						// The 100 cost is applied after the search whether or not found was set.
						double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower - 100;
						entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SoulPower = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
