/*
 * Runs each tick for a flying projectile: calls m_20242_(true) on it and lowers its persistent
 * DespawnTimer by one. Once the timer is 0 or below, it calls m_146870_() instead, but only when
 * its level's m_5776_() is false.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.entity.Entity;

public class SoulProjectileProjectileWhileProjectileFlyingTickProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		if (immediatesourceentity.getPersistentData().m_128459_("DespawnTimer") <= 0) {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		} else {
			immediatesourceentity.getPersistentData().m_128347_("DespawnTimer", immediatesourceentity.getPersistentData().m_128459_("DespawnTimer") - 1);
		}
	}
}
