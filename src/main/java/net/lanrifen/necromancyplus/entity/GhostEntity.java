/*
 * A tameable companion mob that follows its owner, takes part in its owner's fights and otherwise
 * wanders. Goals are set in m_8099_ and base values in createAttributes, starting from
 * Mob.m_21552_(). The packet constructor lets a spawn message build one with the registered GHOST
 * type, and m_142606_ hands back a new GHOST.
 */
package net.lanrifen.necromancyplus.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.lanrifen.necromancyplus.init.NecromancyplusModEntities;

public class GhostEntity extends TamableAnimal {
	public GhostEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NecromancyplusModEntities.GHOST.get(), world);
	}

	public GhostEntity(EntityType<GhostEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// FollowOwnerGoal with speed 1, starting once the owner is more than 10 blocks away and
		// stopping within 2; false means it does not use flying movement.
		this.f_21345_.m_25352_(1, new FollowOwnerGoal(this, 1, (float) 10, (float) 2, false));
		// Target goals in order: whatever hurt the owner, then whatever the owner attacks, then
		// whatever hurt this ghost.
		this.f_21346_.m_25352_(2, new OwnerHurtByTargetGoal(this));
		this.f_21346_.m_25352_(3, new OwnerHurtTargetGoal(this));
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this));
		// Melee at speed 1.2; false means it does not keep chasing a target it can no longer see.
		this.f_21345_.m_25352_(5, new MeleeAttackGoal(this, 1.2, false));
		// Strolling, looking around and FloatGoal are added after following and fighting, at 6 to
		// 8.
		this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(8, new FloatGoal(this));
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// A new GHOST made in the given level; ageable is not read.
		return NecromancyplusModEntities.GHOST.get().m_20615_(serverWorld);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Mob.m_21552_() base, unlike the Monster base of the hostile entities, with the same five
		// values.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
