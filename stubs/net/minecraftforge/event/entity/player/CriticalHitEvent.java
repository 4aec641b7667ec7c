// Stand-in for Forge: fired on a player's attack to decide a critical hit (ALLOW makes it one).
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CriticalHitEvent extends PlayerEvent {
	private final Entity target;
	private final float damageModifier;

	public CriticalHitEvent(Player player, Entity target, float damageModifier, boolean vanillaCritical) {
		super(player);
		this.target = target;
		this.damageModifier = damageModifier;
		setResult(vanillaCritical ? Result.ALLOW : Result.DEFAULT);
	}

	@Override
	public boolean hasResult() {
		return true;
	}

	public Entity getTarget() {
		return target;
	}

	public float getDamageModifier() {
		return damageModifier;
	}
}
