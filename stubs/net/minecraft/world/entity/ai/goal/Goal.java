// Stand-in for the game: something a mob means to do (the stand-in has no AI and runs no goal).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
