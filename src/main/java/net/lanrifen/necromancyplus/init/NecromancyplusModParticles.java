/*
 * Binds a sprite-set provider for the blood particle type on the client, during the mod-bus
 * provider event. The get() call works here because registry events complete before providers are
 * registered. BloodParticlesParticle::provider receives the sprite set loaded for that particle
 * id.
 */
package net.lanrifen.necromancyplus.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lanrifen.necromancyplus.client.particle.BloodParticlesParticle;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NecromancyplusModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(NecromancyplusModParticleTypes.BLOOD_PARTICLES.get(), BloodParticlesParticle::provider);
	}
}
