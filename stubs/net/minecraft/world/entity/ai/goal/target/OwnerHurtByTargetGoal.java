// Stand-in for the game: a tamed mob's goal to target what hurt its owner (not run: the stand-in has no AI).
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

public class OwnerHurtByTargetGoal extends Goal {
	public OwnerHurtByTargetGoal(TamableAnimal tamable) {
	}
}
