// Stand-in for the game: a value in a saved tag.
package net.minecraft.nbt;

/**
 * Empty here, whereas the game's Tag declares methods to write, copy and identify a tag.
 */
public interface Tag {
}
