// Stand-in for the game: a pair of floats (a rotation).
package net.minecraft.world.phys;

public class Vec2 {
	public static final Vec2 f_82462_ = new Vec2(0, 0);

	/**
	 * Both values are dropped in this stub, unlike the game, which stores them.
	 */
	public Vec2(float x, float y) {
	}
}
