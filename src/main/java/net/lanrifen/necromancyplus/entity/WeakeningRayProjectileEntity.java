/*
 * Defines an arrow-based projectile that renders as a fixed item and applies a timed effect to any
 * living entity it hits. It removes itself on any tick that ends with f_36703_ set. shoot builds
 * one from a shooter and aims it along the shooter's look vector. It then sets the damage, adds
 * the projectile to the world and plays a shoot sound whose pitch rises with power.
 */
package net.lanrifen.necromancyplus.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.lanrifen.necromancyplus.init.NecromancyplusModEntities;
import net.lanrifen.necromancyplus.init.NecromancyplusModItems;

public class WeakeningRayProjectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One static stack serves every instance and both item getters. It is built when the class
	 * loads, so the NECROMANCER_PROJECTILE registry entry must already resolve at that point.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(NecromancyplusModItems.NECROMANCER_PROJECTILE.get());

	public WeakeningRayProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(NecromancyplusModEntities.WEAKENING_RAY_PROJECTILE.get(), world);
	}

	public WeakeningRayProjectileEntity(EntityType<? extends WeakeningRayProjectileEntity> type, Level world) {
		super(type, world);
	}

	public WeakeningRayProjectileEntity(EntityType<? extends WeakeningRayProjectileEntity> type, LivingEntity entity, Level world) {
		// The shooter is handed to AbstractArrow's constructor. shoot creates projectiles through
		// this form.
		super(type, entity, world);
	}

	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	/**
	 * Weakness III for 10 seconds to what the ray hits.
	 */
	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Runs after the superclass hit handling. The effect goes only to LivingEntity targets,
		// and only when the target's level returns false from m_5776_. It lasts 200 ticks at
		// amplifier 2, with both trailing flags false.
		if (entityHitResult.m_82443_() instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 2, false, false));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The check comes after super.m_8119_, so discarding uses the flag value left by that
		// tick's movement.
		if (this.f_36703_)
			this.m_146870_();
	}

	public static WeakeningRayProjectileEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage) {
		WeakeningRayProjectileEntity entityarrow = new WeakeningRayProjectileEntity(NecromancyplusModEntities.WEAKENING_RAY_PROJECTILE.get(), entity, world);
		// Direction is the shooter's look vector, velocity is power * 2 and inaccuracy is 0. For
		// example, power 1.5 gives velocity 3 with no spread.
		entityarrow.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, power * 2, 0);
		entityarrow.m_36781_(damage);
		world.m_7967_(entityarrow);
		// Volume is 1. Pitch is 1 / (r * 0.5 + 1) + power / 2, where r comes from
		// random.m_188501_. For example, r = 0.5 and power 1 give 0.8 + 0.5 = 1.3.
		world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, 1, 1f / (random.m_188501_() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
}
