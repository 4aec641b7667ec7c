/*
 * Runs a four-step view shake and applies effects each time execute is called on an entity. The
 * Screenshake counter in the player-variables capability is bumped first. The new value then picks
 * a pair of ±1 offsets for m_146922_ and m_146926_, and the counter wraps to 0 after step 4, so
 * the offsets cancel over one cycle. Every write to the counter is followed by
 * syncPlayerVariables. After the shake, f_19597_ is applied briefly and, by a small random chance,
 * AAAAAAAAAHELPPP is applied as well; both happen only where m_5776_ is false.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class ScaredOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The counter is read through orElse, so an entity without the capability reads a
			// freshly built default. In that case ifPresent skips the write and nothing is stored.
			double _setval = ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NecromancyplusModVariables.PlayerVariables())).Screenshake + 1);
			entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Screenshake = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The increment has already run, so a stored 0 lands in the ==1 branch. Starting from 0,
		// successive calls go 1, 2, 3, 4, then back to 0. The first angle moves -1, +1, +1, -1 and
		// the second moves -1, +1, -1, +1, a net zero for each per cycle.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NecromancyplusModVariables.PlayerVariables())).Screenshake == 0) {
			entity.m_146922_((float) (entity.m_146908_() + 1));
			entity.m_146926_((float) (entity.m_146909_() + 1));
			// After each step the values from m_146908_ and m_146909_ are copied into m_5618_,
			// m_5616_, f_19859_ and f_19860_, and also into f_20884_ and f_20886_ for living
			// entities, so all of these hold the same angles.
			entity.m_5618_(entity.m_146908_());
			entity.m_5616_(entity.m_146908_());
			entity.f_19859_ = entity.m_146908_();
			entity.f_19860_ = entity.m_146909_();
			if (entity instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		} else if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NecromancyplusModVariables.PlayerVariables())).Screenshake == 1) {
			entity.m_146922_((float) (entity.m_146908_() + -1));
			entity.m_146926_((float) (entity.m_146909_() + -1));
			entity.m_5618_(entity.m_146908_());
			entity.m_5616_(entity.m_146908_());
			entity.f_19859_ = entity.m_146908_();
			entity.f_19860_ = entity.m_146909_();
			if (entity instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		} else if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NecromancyplusModVariables.PlayerVariables())).Screenshake == 2) {
			entity.m_146922_((float) (entity.m_146908_() + 1));
			entity.m_146926_((float) (entity.m_146909_() + 1));
			entity.m_5618_(entity.m_146908_());
			entity.m_5616_(entity.m_146908_());
			entity.f_19859_ = entity.m_146908_();
			entity.f_19860_ = entity.m_146909_();
			if (entity instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		} else if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NecromancyplusModVariables.PlayerVariables())).Screenshake == 3) {
			entity.m_146922_((float) (entity.m_146908_() + 1));
			entity.m_146926_((float) (entity.m_146909_() + -1));
			entity.m_5618_(entity.m_146908_());
			entity.m_5616_(entity.m_146908_());
			entity.f_19859_ = entity.m_146908_();
			entity.f_19860_ = entity.m_146909_();
			if (entity instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		} else if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NecromancyplusModVariables.PlayerVariables())).Screenshake == 4) {
			entity.m_146922_((float) (entity.m_146908_() + -1));
			entity.m_146926_((float) (entity.m_146909_() + 1));
			entity.m_5618_(entity.m_146908_());
			entity.m_5616_(entity.m_146908_());
			entity.f_19859_ = entity.m_146908_();
			entity.f_19860_ = entity.m_146909_();
			if (entity instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
			{
				// Clearing here closes the cycle, so the next call increments back to 1 and the
				// pattern repeats.
				double _setval = 0;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Screenshake = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Any value above 4, which no branch handles, is also reset. For example, a stored 7
		// becomes 8, skips every branch and is cleared here.
		if ((entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NecromancyplusModVariables.PlayerVariables())).Screenshake > 4) {
			{
				double _setval = 0;
				entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Screenshake = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Applied on every call with a 10-tick duration, amplifier 1, and ambient and visible both
		// false, so it runs out about 10 ticks after calls stop.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 1, false, false));
		// Math.random is below 0.002 on about one call in 500. When it is, the extra effect runs
		// for 60 ticks at amplifier 0.
		if (Math.random() < 0.002) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NecromancyplusModMobEffects.AAAAAAAAAHELPPP.get(), 60, 0, false, false));
		}
	}
}
