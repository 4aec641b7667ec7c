/*
 * Each call sends a mob toward a random nearby point and, on the server, may spawn a single
 * particle near the top of the entity.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class AAAAAAAAAHELPPPOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each horizontal offset is a random whole number from -5 to 5, so x = 10 can target 5 to
		// 15; y is kept and the speed factor is 1.
		if (entity instanceof Mob _entity)
			_entity.m_21573_().m_26519_(Mth.m_216271_(RandomSource.m_216327_(), -5, 5) + x, y, Mth.m_216271_(RandomSource.m_216327_(), -5, 5) + z, 1);
		// About 70% of calls spawn one particle at y plus the entity's height minus 0.1, with no
		// spread.
		if (Math.random() < 0.7) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123769_, x, y + entity.m_20206_() - 0.1, z, 1, 0, 0, 0, 0.02);
		}
	}
}
