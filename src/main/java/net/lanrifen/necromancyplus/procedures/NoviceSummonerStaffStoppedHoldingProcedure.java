/*
 * Runs when the player stops holding the summoner staff. If time is at most 31980,
 * NecromancerLevel is at least 2 and SoulPower is at least 70, it starts a 100-tick cooldown and
 * takes 70 soul power. It then either spawns a summoned soul, about nine times in ten, or two
 * entities of a fixed type. On success it finds the new soul among nearby entities, gives it to
 * the player as owner, copies the staff's stored stats onto its attributes and zeroes those stats
 * on the staff.
 */
package net.lanrifen.necromancyplus.procedures;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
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

public class NoviceSummonerStaffStoppedHoldingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack, double time) {
		if (entity == null)
			return;
		boolean found = false;
		Entity summoned = null;
		// The 70 soul power required here is exactly the amount deducted below, so this path
		// cannot push SoulPower below zero.
		if ((time <= 31980) && entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables()).NecromancerLevel >= 2
				&& entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables()).SoulPower >= 70) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 100);
			// The new value is computed from a read taken before the write. ifPresent skips both
			// the write and the sync when the capability is absent, but the cooldown has already
			// been set by then.
			double newSoulPower = entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables()).SoulPower - 70;
			entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SoulPower = newSoulPower;
				capability.syncPlayerVariables(entity);
			});
			// Math.random() below 0.9 chooses the soul. Otherwise the else branch spawns two other
			// entities and leaves the staff's stats in place.
			if (Math.random() < 0.9) {
				if (world instanceof ServerLevel _level) {
					// summoned keeps the spawned instance so the search below can match it by
					// identity. If the level is not a server level, summoned stays null, nothing
					// matches, and the stats stay on the staff.
					Entity entityToSpawn = NecromancyplusModEntities.SUMMONED_SOUL.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					summoned = entityToSpawn;
					if (entityToSpawn != null) {
						// A random float in [0, 1) times 360 gives a value from 0 up to 360 for
						// this call.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
				// Searches a box of radius 2 around the spawn point, nearest entity first, for the
				// new summon. An older untamed soul standing closer is passed over.
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
					// found ensures only the first matching entity gets the stats. Tamed entities
					// are skipped before the identity check.
					if (found == false && !((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21824_() : false))) {
						if ((entityiterator instanceof SummonedSoulEntity) && entityiterator == summoned) {
							found = true;
							if ((entityiterator instanceof TamableAnimal _toTame && entity instanceof Player _owner))
								_toTame.m_21828_(_owner);
							// Each attribute is set only when the entity's attribute map contains
							// it; the matching stat key is read from the staff as a double.
							if ((entityiterator) instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(Attributes.f_22276_))
								((entityiterator) instanceof LivingEntity _livEnt1 ? _livEnt1.m_21051_(Attributes.f_22276_) : null).m_22100_(itemstack.m_41784_().m_128459_("S_Health"));
							// This runs after the health attribute is set, so the value read back
							// reflects the staff's S_Health. A non-living entity would fall back
							// to -1, but the instanceof guard prevents that.
							if ((entityiterator) instanceof LivingEntity _entity)
								_entity.m_21153_(((entityiterator) instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
							if ((entityiterator) instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(Attributes.f_22281_))
								((entityiterator) instanceof LivingEntity _livEnt1 ? _livEnt1.m_21051_(Attributes.f_22281_) : null).m_22100_(itemstack.m_41784_().m_128459_("S_Attack"));
							if ((entityiterator) instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22284_))
								((entityiterator) instanceof LivingEntity _livEnt3 ? _livEnt3.m_21051_(Attributes.f_22284_) : null).m_22100_(itemstack.m_41784_().m_128459_("S_Armor"));
							if ((entityiterator) instanceof LivingEntity _livEnt4 && _livEnt4.m_21204_().m_22171_(Attributes.f_22279_))
								((entityiterator) instanceof LivingEntity _livEnt5 ? _livEnt5.m_21051_(Attributes.f_22279_) : null).m_22100_(itemstack.m_41784_().m_128459_("S_Speed"));
							// Clearing all four stats means the next summon starts from zero until
							// more power is absorbed.
							itemstack.m_41784_().m_128347_("S_Health", 0);
							itemstack.m_41784_().m_128347_("S_Attack", 0);
							itemstack.m_41784_().m_128347_("S_Armor", 0);
							itemstack.m_41784_().m_128347_("S_Speed", 0);
						}
					}
				}
			} else {
				// This block and the next are identical, so two separate entities spawn at the
				// same point, each with its own random rotation value.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = EntityType.f_20491_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = EntityType.f_20491_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
			}
		}
	}
}
