// Stand-in for the game: an axis-aligned box.
package net.minecraft.world.phys;

public class AABB {
	public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.f_82288_ = Math.min(x1, x2);
		this.f_82289_ = Math.min(y1, y2);
		this.f_82290_ = Math.min(z1, z2);
		this.f_82291_ = Math.max(x1, x2);
		this.f_82292_ = Math.max(y1, y2);
		this.f_82293_ = Math.max(z1, z2);
	}

	public AABB(Vec3 a, Vec3 b) {
		this(a.f_82479_, a.f_82480_, a.f_82481_, b.f_82479_, b.f_82480_, b.f_82481_);
	}

	public AABB m_82400_(double value) {
		return new AABB(f_82288_ - value, f_82289_ - value, f_82290_ - value, f_82291_ + value, f_82292_ + value, f_82293_ + value);
	}

	/** This box stretched along a motion (the space a moving box sweeps). */
	public AABB m_82369_(Vec3 motion) {
		return new AABB(Math.min(f_82288_, f_82288_ + motion.f_82479_), Math.min(f_82289_, f_82289_ + motion.f_82480_), Math.min(f_82290_, f_82290_ + motion.f_82481_),
				Math.max(f_82291_, f_82291_ + motion.f_82479_), Math.max(f_82292_, f_82292_ + motion.f_82480_), Math.max(f_82293_, f_82293_ + motion.f_82481_));
	}

	public boolean m_82381_(AABB other) {
		// Uses <= and >=, so boxes that only touch count as overlapping, where the game's test
		// uses strict comparisons.
		return f_82288_ <= other.f_82291_ && f_82291_ >= other.f_82288_ && f_82289_ <= other.f_82292_ && f_82292_ >= other.f_82289_ && f_82290_ <= other.f_82293_ && f_82293_ >= other.f_82290_;
	}
}
