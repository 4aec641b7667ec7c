// Stand-in for the game: a level on the server. Particles it sends are logged and reach the client
// when the client's player is in this level.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Game;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	public DifficultyInstance m_6436_(BlockPos pos) {
		return new DifficultyInstance();
	}

	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		Game.PARTICLES.add(new Game.Particles(ForgeRegistries.PARTICLE_TYPES.getKey(type.m_6012_()).toString(), x, y, z, count));
		Game.sendParticles(this, type, x, y, z, count, xDist, yDist, zDist, speed);
		// Returns 1 always; the game returns how many players received the particles.
		return 1;
	}
}
