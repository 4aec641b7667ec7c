// Stand-in for the game: a part's offset.
package net.minecraft.client.model.geom;

public record PartPose() {
	/**
	 * Offsets are dropped here, unlike the game.
	 */
	public static PartPose m_171419_(float x, float y, float z) {
		return new PartPose();
	}
}
