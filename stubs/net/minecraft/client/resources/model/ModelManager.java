// Stand-in for the game: the baked block and item models (there are none here).
package net.minecraft.client.resources.model;

public class ModelManager {
}
