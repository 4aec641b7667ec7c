/*
 * Runs on each tick of the staff projectile's flight. It sets a flag on the projectile, trails two
 * particles, and counts down a DespawnTimer kept in the projectile's persistent data.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class NoviceNecromancyStaffProjectileWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, x, y, z, 2, 0, 0, 0, 0.02);
		// Example: a timer of 3 becomes 2, 1 and 0 over three ticks, and the tick after that takes
		// the branch below, which acts only on the server.
		if (immediatesourceentity.getPersistentData().m_128459_("DespawnTimer") <= 0) {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		} else {
			immediatesourceentity.getPersistentData().m_128347_("DespawnTimer", (immediatesourceentity.getPersistentData().m_128459_("DespawnTimer") - 1));
		}
	}
}
