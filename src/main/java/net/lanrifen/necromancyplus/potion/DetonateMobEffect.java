package net.lanrifen.necromancyplus.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * When it runs out, its carrier explodes and weakens the entities around it.
 */
public class DetonateMobEffect extends MobEffect {
	public DetonateMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// A refresh leaves the effect on the entity; only its real end acts
		if (entity.m_21124_(this) == null && !entity.m_9236_().m_5776_()) {
			Vec3 _center = entity.m_20182_();
			// The box reaches 4 blocks each way from the carrier, a cube rather than a sphere; the
			// predicate leaves the carrier out. Each entity gets 200 ticks, ten seconds.
			for (LivingEntity _nearby : entity.m_9236_().m_6443_(LivingEntity.class, new AABB(_center, _center).m_82400_(4), e -> e != entity))
				_nearby.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 0, false, false));
			// Power 2 with ExplosionInteraction.NONE, so no blocks break; nearby entities already
			// have their effect before the blast.
			entity.m_9236_().m_254849_(entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 2, Level.ExplosionInteraction.NONE);
			entity.m_6074_();
		}
	}
}
