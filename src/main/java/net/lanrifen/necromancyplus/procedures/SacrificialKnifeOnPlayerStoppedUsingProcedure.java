/*
 * Runs when the knife is released: it first clears the Activated flag, then, if time is at or
 * below 31990, scans entities near the given point, nearest first, and kills at most one. With the
 * user's skill1 set, the target is any living entity at or below 15% of its maximum health;
 * without it, only an Animal. A kill plays blood particles and a crit sound, then either turns one
 * held off-hand item into a Blood Flask or, with a 20% chance, drops an Impure Soul.
 */
package net.lanrifen.necromancyplus.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.lanrifen.necromancyplus.init.NecromancyplusModItems;
import net.lanrifen.necromancyplus.init.NecromancyplusModParticleTypes;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class SacrificialKnifeOnPlayerStoppedUsingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack, double time) {
		if (entity == null)
			return;
		double SX = 0;
		double SY = 0;
		double SZ = 0;
		// Set after the first kill so that later entries in the sorted list are passed over,
		// limiting each release to one victim.
		boolean alreadykilled = false;
		// Resets the flag the right-click procedure set to 1, so the property provider reads 0
		// again once the knife is released.
		itemstack.m_41784_().m_128347_("Activated", 0);
		if (time <= 31990) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// The box reaches 1 block each way from the point, a 2 by 2 by 2 volume, and
				// sorting by distance to the center makes the nearest match the one killed.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!alreadykilled) {
						// skill1 chooses the rule outright: with it set, an Animal at full health
						// is not taken, and without it, only Animal instances qualify whatever
						// their health.
						if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill1) {
							// A non-living entity yields 0 on the left and -1 on the right, and 0 is
							// not at or below -0.15, so it is never chosen.
							if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : 0) <= (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.15) {
								entityiterator.m_6074_();
								alreadykilled = true;
								// The victim's coordinates are kept so the particles appear on it,
								// while the sound and any dropped item use the knife's point
								// instead.
								SX = entityiterator.m_20185_();
								SY = entityiterator.m_20186_();
								SZ = entityiterator.m_20189_();
								// Fifty blood particles spread from half a block above the
								// victim's feet; this runs only on a ServerLevel.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(NecromancyplusModParticleTypes.BLOOD_PARTICLES.get(), SX, SY + 0.5, SZ, 50, 0, 0, 0, 0.05);
								if (world instanceof Level _level) {
									// Off the client side the sound is played for nearby players
									// with a null source; on the client it is only played locally
									// at the point.
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 1, false);
									}
								}
								// When the off-hand holds Items.f_42590_, one is taken from that
								// stack and a single Blood Flask is given to the user if it is a
								// player.
								if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_))
										.m_41720_() == Items.f_42590_) {
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
									if (entity instanceof Player _player) {
										ItemStack _setstack = new ItemStack(NecromancyplusModItems.BLOOD_FLASK.get()).m_41777_();
										_setstack.m_41764_(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
								} else if (Math.random() < 0.2) {
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(NecromancyplusModItems.IMPURE_SOUL.get()));
										// A pickup delay of 10 keeps the dropped soul from being
										// collected at once.
										entityToSpawn.m_32010_(10);
										_level.m_7967_(entityToSpawn);
									}
								}
							}
						} else if (entityiterator instanceof Animal) {
							entityiterator.m_6074_();
							alreadykilled = true;
							SX = entityiterator.m_20185_();
							SY = entityiterator.m_20186_();
							SZ = entityiterator.m_20189_();
							if (world instanceof ServerLevel _level)
								_level.m_8767_(NecromancyplusModParticleTypes.BLOOD_PARTICLES.get(), SX, SY + 0.5, SZ, 50, 0, 0, 0, 0.05);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
							if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_))
									.m_41720_() == Items.f_42590_) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(NecromancyplusModItems.BLOOD_FLASK.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							} else if (Math.random() < 0.2) {
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(NecromancyplusModItems.IMPURE_SOUL.get()));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
						}
					}
				}
			}
		}
	}
}
