// Stand-in for the game: the local difficulty.
package net.minecraft.world;

public class DifficultyInstance {
}
