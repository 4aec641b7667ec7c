/*
 * Reacts to Forge's CriticalHitEvent, treating the target as entity and the attacking player as
 * sourceentity. A main-hand item tagged necromancy:necromancerweapons held below NecromancerLevel
 * 3 only earns a refusal message. Otherwise the waraxe and the battle hammer each have a 30%
 * chance to add an effect on the target, show particles and spend 20 SoulPower, provided the
 * attacker has at least 20.
 */
package net.lanrifen.necromancyplus.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lanrifen.necromancyplus.init.NecromancyplusModItems;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

@Mod.EventBusSubscriber
public class NecromancerWaraxeLivingEntityIsHitWithToolProcedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		// The attacker's own level is passed as world, so every world check below uses the
		// attacker's level.
		execute(event, event.getEntity().m_9236_(), event.getTarget(), event.getEntity());
	}

	/**
	 * Public entry point without an event. The event argument is only carried along and is never
	 * read or cancelled.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Nothing here cancels the event; this branch only sends the message, and it rules out
		// both weapon effects for that hit.
		if ((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("necromancy:necromancerweapons")))
				&& (sourceentity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NecromancyplusModVariables.PlayerVariables())).NecromancerLevel < 3) {
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You cannot use this."), true);
		} else {
			// Math.random() is rolled before SoulPower is checked, so a failed roll costs nothing;
			// each weapon rolls separately.
			if ((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == NecromancyplusModItems.NECROMANCER_WARAXE.get()
					&& Math.random() < 0.3) {
				if ((sourceentity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower >= 20) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 2));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123746_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 5, 0, 0.5, 0, 0.2);
					{
						// SoulPower is read again for the subtraction; for example, 25 becomes 5.
						// With no capability, the ifPresent write is skipped.
						double _setval = (sourceentity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower - 20;
						sourceentity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SoulPower = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			}
			if ((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == NecromancyplusModItems.NECROMANCER_BATTLE_HAMMER
					.get() && Math.random() < 0.3) {
				if ((sourceentity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower >= 20) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// Creates an explosion of strength 1 with ExplosionInteraction.NONE
							// and no source entity at the target's position, only when m_5776_()
							// is false.
							_level.m_254849_(null, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (float) 1, Level.ExplosionInteraction.NONE);
						}
					}
					// The particle burst and SoulPower cost match the waraxe branch, so a hammer
					// hit that passes both checks also spends 20.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123746_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 5, 0, 0.5, 0, 0.2);
					{
						double _setval = (sourceentity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NecromancyplusModVariables.PlayerVariables())).SoulPower - 20;
						sourceentity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SoulPower = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			}
		}
	}
}
