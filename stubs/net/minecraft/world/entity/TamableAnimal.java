// Stand-in for the game: an animal a player can tame; taming records the owner.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
	private boolean tame;
	private UUID owner;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public boolean m_21824_() {
		return tame;
	}

	public UUID m_21805_() {
		return owner;
	}

	/**
	 * This only records tame and owner; the game also triggers the taming advancement.
	 */
	public void m_21828_(Player player) {
		tame = true;
		owner = player.m_20148_();
	}
}
