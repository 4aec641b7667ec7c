// Stand-in for the game: something on a screen the narrator can read.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
