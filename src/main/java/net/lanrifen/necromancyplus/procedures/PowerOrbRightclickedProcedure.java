/*
 * Handles right-clicking the power orb. A player always gets a 20-tick cooldown. At
 * NecromancerLevel 2 or above, one item is taken from the stack and the level-up procedure runs.
 * With even odds, a bad outcome then follows: 40 less MaxSoulPower, 9 damage, three 1200-tick
 * effects, one more ritual counted, a chat warning and two sounds.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class PowerOrbRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean BadEvent = false;
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), 20);
		// Below level 2, only the cooldown applies and the stack is left as it was.
		if (entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables()).NecromancerLevel >= 2) {
			itemstack.m_41774_(1);
			// The level-up runs before the coin flip, so it happens whether or not the bad outcome
			// follows.
			LevelUpProcedure.execute(world, x, y, z, entity);
			// Math.random() below 0.5 sets BadEvent about half the time.
			if (Math.random() < 0.5) {
				BadEvent = true;
			} else {
				BadEvent = false;
			}
			if (BadEvent) {
				// There is no floor on this subtraction, so a MaxSoulPower of 30 becomes -10.
				// Current SoulPower is not changed here.
				double newMaxSoulPower = entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables()).MaxSoulPower - 40;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxSoulPower = newMaxSoulPower;
					capability.syncPlayerVariables(entity);
				});
				// The damage source is looked up in the level's registry by a fixed damage type
				// key, and 9 is the amount passed.
				entity.m_6469_(
						new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 9);
				// On the server the sound is played through the level; on the client it is played
				// locally at the same point with pitch 1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// 30 * 40 is 1200 ticks, or one minute. The second and third effects use amplifier
				// 3, which is level four.
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 30 * 40, 0, false, false));
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30 * 40, 3, false, false));
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 30 * 40, 3, false, false));
				// RitualsPerformed rises by one only on the bad outcome, and the change is synced
				// right after the write.
				double newRitualsPerformed = entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables()).RitualsPerformed + 1;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RitualsPerformed = newRitualsPerformed;
					capability.syncPlayerVariables(entity);
				});
				// The warning is sent only on the server side. Its text states the same 40 taken
				// from MaxSoulPower above.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A74Your ritual had consequences. -40 Max Soul Power"), false);
				// A second sound at pitch 0.6 follows the first, using the same server and client
				// split.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.hurt")), SoundSource.PLAYERS, 1, 0.6f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.hurt")), SoundSource.PLAYERS, 1, 0.6f, false);
					}
				}
			}
		}
	}
}
