/*
 * Spell costing 60 soul power that sets SpellCooldown to 60 and advances a per-entity DeathMistBar
 * counter on each other living entity near the cast point. Only targets whose health is above 10
 * and below 150 are counted. The eighth counted cast on a target calls m_6074_ on it and resets
 * its counter to 0. Players store the counter in their synced capability; other entities store it
 * in persistent data.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class DeathMistProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Threshold, cost and cooldown are all 60 here: 60 soul power is needed, 60 is spent, and
		// the cooldown is set to 60.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower >= 60) {
			{
				double _setval = 60;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpellCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower - 60;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SoulPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Two particle bursts are sent: a wide one at the cast point and a tighter, slowly
			// moving one a block higher.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 20, 2.5, 2.5, 2.5, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, y + 1, z, 10, 2, 1, 2, 0.02);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vex.charge")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vex.charge")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The same 8-block cube around the cast point is used as in the other spells, with
				// the nearest entities first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Client-side entities are skipped, so counters change only on the server.
					if (entity != entityiterator && entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						// Both bounds are strict: an entity at exactly 10 or 150 health is
						// ignored, and its counter is left as it is.
						if (_entity.m_21223_() > 10 && _entity.m_21223_() < 150) {
							// players keep the counter in their variables, other entities in their persistent data
							if (entityiterator instanceof Player) {
								{
									// This adds one to the target's own counter, not the caster's;
									// a target lacking the capability reads the default and stores
									// nothing.
									double _setval = (entityiterator.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).DeathMistBar + 1;
									entityiterator.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DeathMistBar = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								// The counter is re-read after the write, so on the cast that
								// takes it from 7 to 8, m_6074_ is called and the counter goes
								// back to 0.
								if ((entityiterator.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).DeathMistBar >= 8) {
									_entity.m_6074_();
									{
										double _setval = 0;
										entityiterator.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DeathMistBar = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
							} else {
								// A missing key reads as 0, so the first counted cast on a fresh
								// mob stores 1.
								entityiterator.getPersistentData().m_128347_("DeathMistBar", (entityiterator.getPersistentData().m_128459_("DeathMistBar") + 1));
								if (entityiterator.getPersistentData().m_128459_("DeathMistBar") >= 8) {
									_entity.m_6074_();
									// The reset stops the stored value from staying at 8 or above.
									entityiterator.getPersistentData().m_128347_("DeathMistBar", 0);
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
