// Stand-in for the game: the overlay texture's coordinates (no red flash, no white flash).
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int f_118083_ = 10 << 16;
}
