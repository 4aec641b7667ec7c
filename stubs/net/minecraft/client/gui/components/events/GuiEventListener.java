// Stand-in for the game: something on a screen that takes input.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
