/*
 * Spends 50 soul power to spawn a SUMMONED_SOUL entity at the given position and copy the stats
 * stored on the stack into its attributes. This needs NecromancerLevel of at least 5 and SoulPower
 * of at least 50, both read from the capability. After spawning, a nearest-first scan of nearby
 * entities finds the spawned instance by identity. It tames that entity to the player if it is a
 * TamableAnimal, applies S_Health, S_Attack, S_Armor and S_Speed to it, and then zeroes those
 * stats on the stack.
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

public class SummonerStaffPlayerFinishesUsingItemProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack, double time) {
		if (entity == null)
			return;
		// found limits setup to a single entity. summoned stays null when the world is not a
		// ServerLevel or the spawn returns null, and then no scanned entity can match.
		boolean found = false;
		Entity summoned = null;
		// Proceeds only when time is at most 31980; above that nothing is summoned or paid.
		if (time <= 31980) {
			if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel >= 5) {
				if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower >= 50) {
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), 100);
					if (world instanceof ServerLevel _level) {
						// The soul is placed at BlockPos.m_274561_(x, y, z) and given a random
						// rotation of m_188501_() scaled by 360.
						Entity entityToSpawn = (NecromancyplusModEntities.SUMMONED_SOUL.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						summoned = entityToSpawn;
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					final Vec3 _center = new Vec3(x, y, z);
					// Searches a box extending 2 blocks from the use point and sorts hits
					// nearest-first; only the soul just spawned is configured.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Matches only the entity identical to summoned, and only if it is not a
						// TamableAnimal whose m_21824_() is already true. Because found is set on
						// the first match, every later list entry is skipped.
						if (!((entityiterator instanceof TamableAnimal _tamEnt1 && _tamEnt1.m_21824_())) && found == false && entityiterator instanceof SummonedSoulEntity && entityiterator == summoned) {
							found = true;
							if (entityiterator instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							if ((entityiterator) instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22276_))
								_entity.m_21051_(Attributes.f_22276_).m_22100_((itemstack).m_41784_().m_128459_("S_Health"));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
							if ((entityiterator) instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22281_))
								_entity.m_21051_(Attributes.f_22281_).m_22100_((itemstack).m_41784_().m_128459_("S_Attack"));
							if ((entityiterator) instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22284_))
								_entity.m_21051_(Attributes.f_22284_).m_22100_((itemstack).m_41784_().m_128459_("S_Armor"));
							if ((entityiterator) instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
								_entity.m_21051_(Attributes.f_22279_).m_22100_((itemstack).m_41784_().m_128459_("S_Speed"));
							// The stack's stats are zeroed only after a match has been set up, so
							// when nothing matched they stay on the staff for the next use.
							itemstack.m_41784_().m_128347_("S_Health", 0);
							itemstack.m_41784_().m_128347_("S_Attack", 0);
							itemstack.m_41784_().m_128347_("S_Armor", 0);
							itemstack.m_41784_().m_128347_("S_Speed", 0);
						}
					}
					{
						// The 50 points are taken whenever the level and power checks pass,
						// whether or not a soul was spawned or matched: a SoulPower of 73 becomes
						// 23.
						double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower - 50;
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
