// Stand-in for the game: a projectile. Each tick it moves by its motion, slowed and pulled down
// unless it has no gravity, and hits the first living entity other than its owner whose box it
// passes through (sparing what the owner rides until it has left them).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;
	private boolean leftOwner;

	private static Entity root(Entity entity) {
		return entity.m_20202_() == null ? entity : root(entity.m_20202_());
	}

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(Entity owner) {
		this.owner = owner;
	}

	public Entity m_19749_() {
		return owner;
	}

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 motion = new Vec3(x, y, z).m_82541_().m_82520_(m_9236_().m_213780_().m_188583_() * 0.0075 * inaccuracy, m_9236_().m_213780_().m_188583_() * 0.0075 * inaccuracy,
				m_9236_().m_213780_().m_188583_() * 0.0075 * inaccuracy).m_82490_(velocity);
		m_20256_(motion);
		m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * (180F / Math.PI)));
		m_146926_((float) (Math.atan2(motion.f_82480_, Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_)) * (180F / Math.PI)));
	}

	/**
	 * The shooter is ignored here, while the game adds the shooter's own motion to the shot.
	 */
	public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
		float f = (float) (-Math.sin(yRot * (Math.PI / 180F)) * Math.cos(xRot * (Math.PI / 180F)));
		float g = (float) -Math.sin((xRot + zRot) * (Math.PI / 180F));
		float h = (float) (Math.cos(yRot * (Math.PI / 180F)) * Math.cos(xRot * (Math.PI / 180F)));
		m_6686_(f, g, h, velocity, inaccuracy);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_213877_())
			return;
		Vec3 motion = m_20184_();
		AABB path = m_20191_().m_82369_(motion);
		if (!leftOwner)
			leftOwner = owner == null || m_9236_().m_6443_(Entity.class, path.m_82400_(1), e -> root(e) == root(owner)).isEmpty();
		// Only living entities are hit, and blocks are passed through, unlike the game's
		// projectiles.
		for (LivingEntity target : m_9236_().m_6443_(LivingEntity.class, path, e -> e != owner && e.m_6084_() && (leftOwner || root(e) != root(owner)))) {
			m_5790_(new EntityHitResult(target));
			return;
		}
		m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
		motion = motion.m_82490_(0.99);
		m_20256_(m_20068_() ? motion : motion.m_82520_(0, -0.05, 0));
	}

	protected void m_5790_(EntityHitResult result) {
	}
}
