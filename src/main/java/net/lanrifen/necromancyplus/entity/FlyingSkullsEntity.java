/*
 * A flying hostile monster animated through GeckoLib that is removed on the server as soon as it
 * is hurt, leaving an explosion of strength 2 where it was. The constructor calls m_20242_(true)
 * for each instance, including those built from a spawn packet. registerControllers adds no
 * controllers; the per-instance cache is what GeckoLib reads through getAnimatableInstanceCache.
 */
package net.lanrifen.necromancyplus.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.lanrifen.necromancyplus.init.NecromancyplusModEntities;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class FlyingSkullsEntity extends Monster implements GeoEntity {
	public FlyingSkullsEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NecromancyplusModEntities.FLYING_SKULLS.get(), world);
	}

	public FlyingSkullsEntity(EntityType<FlyingSkullsEntity> type, Level world) {
		super(type, world);
		this.m_20242_(true);
	}
	/**
	 * Made from this during field initialisation, so each entity owns one cache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public String getTexture() {
		return "flyingskull";
	}

	/**
	 * A hurt skull is gone and explodes where it was.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// super runs first and its result is still returned, even though the entity is then
		// removed.
		boolean retval = super.m_6469_(source, amount);
		// Only where m_5776_() is false; the result of super is not checked, so a hit that super
		// rejects still removes the skull and sets off the blast.
		if (!this.m_9236_().m_5776_()) {
			this.m_146870_();
			// Strength 2 with ExplosionInteraction.NONE, centred on the position the skull had
			// when it was removed, with this as the source entity.
			this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2, Level.ExplosionInteraction.NONE);
		}
		return retval;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Monster.m_33035_() base with the five values shared by every entity here.
		AttributeSupplier.Builder builder = Monster.m_33035_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
