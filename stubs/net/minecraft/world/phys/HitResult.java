// Stand-in for the game: where something was hit.
package net.minecraft.world.phys;

public abstract class HitResult {
	/**
	 * The location is dropped in this stub, unlike the game, which keeps it.
	 */
	protected HitResult(Vec3 location) {
	}
}
