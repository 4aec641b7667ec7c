// Stand-in for the game: the outcome of an interaction.
package net.minecraft.world;

public enum InteractionResult {
	/**
	 * Lacks the game's CONSUME_PARTIAL value.
	 */
	SUCCESS, CONSUME, PASS, FAIL
}
