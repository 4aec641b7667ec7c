/*
 * An arrow-type projectile fired by AbominationEntity. shoot builds it with the shooter as owner,
 * aims it at a target with an upward lift that grows with horizontal distance, and adds it to the
 * shooter's level. m_7941_ returns ItemStack.f_41583_ instead of an item of its own.
 */
package net.lanrifen.necromancyplus.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.lanrifen.necromancyplus.init.NecromancyplusModEntities;

public class AbominationProjectileEntity extends AbstractArrow {
	public AbominationProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(NecromancyplusModEntities.ABOMINATION_PROJECTILE.get(), world);
	}

	public AbominationProjectileEntity(EntityType<? extends AbominationProjectileEntity> type, Level world) {
		super(type, world);
	}

	public AbominationProjectileEntity(EntityType<? extends AbominationProjectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	public static AbominationProjectileEntity shoot(LivingEntity entity, LivingEntity target) {
		AbominationProjectileEntity entityarrow = new AbominationProjectileEntity(NecromancyplusModEntities.ABOMINATION_PROJECTILE.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dy is an absolute height, the target's m_20188_() less 1.1; the projectile's own height
		// is subtracted on the next line.
		double dy = target.m_20188_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// The lift is a fifth of the horizontal distance: dx = 6, dz = 8 gives hypot 10 and adds 2
		// to the vertical aim; the last two arguments are 2 and 12, the same spread the undead
		// skeleton uses.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1f * 2, 12.0F);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
