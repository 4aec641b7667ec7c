package net.lanrifen.necromancyplus.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;

/**
 * When it runs out, the mob that carries it is gone.
 */
public class DespawnEffectMobEffect extends MobEffect {
	public DespawnEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// A refresh leaves the effect on the entity; only its real end acts
		if (entity.m_21124_(this) == null && !entity.m_9236_().m_5776_()) {
			// Players are never removed by this effect; any other carrier leaves the world once
			// the effect is really gone.
			if (!(entity instanceof Player))
				entity.m_146870_();
		}
	}
}
