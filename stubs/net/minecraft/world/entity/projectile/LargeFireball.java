// Stand-in for the game: a ghast's fireball; it flies straight and explodes on what it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class LargeFireball extends Projectile {
	private int explosionPower = 1;

	public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
		super(type, level);
		m_20242_(true);
	}

	public LargeFireball(Level level, LivingEntity owner, double xPower, double yPower, double zPower, int explosionPower) {
		this(EntityType.f_20463_, level);
		m_6034_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
		m_5602_(owner);
		m_20256_(new Vec3(xPower, yPower, zPower).m_82541_());
		this.explosionPower = explosionPower;
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		// Unlike the game, the struck entity takes no direct damage and the explosion never starts
		// fires.
		m_9236_().m_254849_(this, m_20185_(), m_20186_(), m_20189_(), explosionPower, Level.ExplosionInteraction.MOB);
		m_146870_();
	}
}
