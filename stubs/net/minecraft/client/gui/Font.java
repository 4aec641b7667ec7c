// Stand-in for the game: the font (nothing is drawn).
package net.minecraft.client.gui;

public class Font {
}
