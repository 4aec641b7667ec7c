// Stand-in for the game: the vanilla particle types the mod sends.
package net.minecraft.core.particles;

import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final SimpleParticleType f_123745_ = register("soul_fire_flame");
	public static final SimpleParticleType f_123746_ = register("soul");
	public static final SimpleParticleType f_123755_ = register("large_smoke");
	public static final SimpleParticleType f_123762_ = register("smoke");
	public static final SimpleParticleType f_123769_ = register("splash");
	public static final SimpleParticleType f_123777_ = register("campfire_cosy_smoke");

	private static SimpleParticleType register(String name) {
		return ForgeRegistries.PARTICLE_TYPES.vanilla(name, new SimpleParticleType(false));
	}
}
