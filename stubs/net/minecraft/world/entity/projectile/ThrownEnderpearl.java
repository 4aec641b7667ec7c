// Stand-in for the game: a thrown ender pearl; where it hits, its owner is moved to.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class ThrownEnderpearl extends Projectile {
	public ThrownEnderpearl(EntityType<? extends ThrownEnderpearl> type, Level level) {
		super(type, level);
	}

	public ThrownEnderpearl(Level level, LivingEntity owner) {
		this(EntityType.f_20484_, level);
		m_6034_(owner.m_20185_(), owner.m_20186_() + owner.m_20206_() * 0.85 - 0.1, owner.m_20189_());
		m_5602_(owner);
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		// The game also deals the owner 5 fall damage.
		if (m_19749_() != null)
			m_19749_().m_6034_(m_20185_(), m_20186_(), m_20189_());
		m_146870_();
	}
}
