// Stand-in for the game: a tamed mob's goal to target what its owner attacked (not run: the stand-in has no AI).
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

public class OwnerHurtTargetGoal extends Goal {
	public OwnerHurtTargetGoal(TamableAnimal tamable) {
	}
}
