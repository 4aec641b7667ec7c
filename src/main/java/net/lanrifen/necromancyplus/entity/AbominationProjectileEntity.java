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

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}
}
