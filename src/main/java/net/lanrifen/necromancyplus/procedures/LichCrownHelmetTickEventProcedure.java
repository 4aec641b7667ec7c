/*
 * Gives a living entity the mod's LICH_CROWNED effect for 20 ticks at amplifier 0, hidden and not
 * ambient, so it stays only while this keeps being called; null and non-living entities are
 * ignored.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects;

public class LichCrownHelmetTickEventProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
            _entity.m_7292_(new MobEffectInstance(NecromancyplusModMobEffects.LICH_CROWNED.get(),
                    20, 0, false, false));
        }
    }
}
