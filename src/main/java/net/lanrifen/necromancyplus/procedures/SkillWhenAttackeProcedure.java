/*
 * Reacts to each attack on a living entity by reading the attacker's skill flags and held stack. A
 * SCARED attacker may have its attack cancelled; otherwise skill3 may add an effect to the target,
 * skill7 raises the attacker's m_21223_, and a blood-imbued stack gives the target BLEEDING and
 * spends the imbue. The public overload runs the same logic with no event, so nothing is
 * cancelled.
 */
package net.lanrifen.necromancyplus.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

@Mod.EventBusSubscriber
public class SkillWhenAttackeProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker comes from the damage source's m_7639_. When that is null, execute
			// returns at once and no skill acts.
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// 70% chance; through the public overload the event is null and nothing is cancelled.
		// A cancelled attack goes no further, so the skills and the imbue below do not act on it.
		if (sourceentity instanceof LivingEntity _livingEntity && (_livingEntity.m_21023_(NecromancyplusModMobEffects.SCARED.get())) && Math.random() < 0.7) {
			{
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
					return;
				} else if ((event != null && event.hasResult())) {
					event.setResult(Event.Result.DENY);
				}
			}
		}
		if ((sourceentity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill3 == true) {
			// Each attack by a skill3 attacker has a 5% chance to give the target f_19615_ for 60
			// ticks.
			if (Math.random() < 0.05) {
				if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
					_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, 0, false, false));
			}
		}
		if ((sourceentity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables())).skill7 == true) {
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.02));
		}
		// The flag is cleared after one attack, even when the target is not living or the effect
		// is not applied, so each imbue gives BLEEDING for 200 ticks at most once.
		if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128471_("IsImbuedWithBlood") == true)) {
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(NecromancyplusModMobEffects.BLEEDING.get(), 200, 0, false, false));
			(((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))).m_41784_().m_128379_("IsImbuedWithBlood", (false));
		}
	}
}
