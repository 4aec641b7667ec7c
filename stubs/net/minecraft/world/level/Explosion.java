// Stand-in for the game: an explosion, as logged.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public record Explosion(Entity source, double x, double y, double z) {
}
