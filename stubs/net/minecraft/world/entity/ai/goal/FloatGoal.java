// Stand-in for the game: a mob's goal to swim up in water (not run: the stand-in has no AI).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
	public FloatGoal(Mob mob) {
	}
}
