// Stand-in for the game: a mob's navigation. There is no pathfinding: a move request is recorded.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	private Vec3 target;

	public boolean m_26519_(double x, double y, double z, double speed) {
		target = new Vec3(x, y, z);
		// This is always true here; the game returns whether a path was found.
		return true;
	}

	public Vec3 getTarget() {
		return target;
	}
}
