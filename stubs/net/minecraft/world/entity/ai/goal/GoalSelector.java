// Stand-in for the game: a mob's goals, kept in the order they were added; the stand-in has no AI
// and runs none of them.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
	public final List<Goal> goals = new ArrayList<>();

	/**
	 * Priority is dropped here; the game keeps it to order goals.
	 */
	public void m_25352_(int priority, Goal goal) {
		goals.add(goal);
	}
}
