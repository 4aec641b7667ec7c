// Stand-in for the game: a drawing surface that records what is drawn (text, images, tooltips)
// so the screen can be read.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public record Drawn(String kind, String what, int x, int y) {
	}

	public final List<Drawn> drawn = new ArrayList<>();
	public int offsetX, offsetY;

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		drawn.add(new Drawn("text", text, x + offsetX, y + offsetY));
		// Text width is counted here as a fixed six per character, unlike the game, whose font
		// measures each glyph's own width.
		return x + text.length() * 6;
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, color, shadow);
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add(new Drawn("image", texture + "@" + (int) u + "," + (int) v, x + offsetX, y + offsetY));
	}

	public void m_280557_(Font font, Component text, int mouseX, int mouseY) {
		drawn.add(new Drawn("tooltip", text.getString(), mouseX, mouseY));
	}

	public List<String> texts() {
		return drawn.stream().filter(d -> !d.kind.equals("image")).map(Drawn::what).toList();
	}

	public List<String> images() {
		return drawn.stream().filter(d -> d.kind.equals("image")).map(Drawn::what).toList();
	}
}
