/*
 * Declares a deferred particle-type registry for the necromancyplus namespace with one entry,
 * blood_particles. Passing false to SimpleParticleType leaves the particle subject to the client's
 * particle limit setting.
 */
package net.lanrifen.necromancyplus.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NecromancyplusModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "necromancyplus");
	public static final RegistryObject<SimpleParticleType> BLOOD_PARTICLES = REGISTRY.register("blood_particles", () -> new SimpleParticleType(false));
}
