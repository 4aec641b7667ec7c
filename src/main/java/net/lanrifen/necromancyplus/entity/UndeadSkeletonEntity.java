/*
 * A tameable companion that follows its owner, takes on its owner's enemies and its own attackers
 * at range with plain Arrows, and wanders when idle. It has the same goal order as the melee
 * summons except that RangedAttackGoal takes the melee slot, and m_6504_ through the
 * RangedAttackMob hook fires each shot. m_6336_ reports MobType.f_21641_, m_142606_ returns a new
 * UNDEAD_SKELETON, and createAttributes starts from Mob.m_21552_().
 */
package net.lanrifen.necromancyplus.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.lanrifen.necromancyplus.init.NecromancyplusModEntities;

public class UndeadSkeletonEntity extends TamableAnimal implements RangedAttackMob {
	public UndeadSkeletonEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NecromancyplusModEntities.UNDEAD_SKELETON.get(), world);
	}

	public UndeadSkeletonEntity(EntityType<UndeadSkeletonEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Follows at speed 1 past 10 blocks and stops within 2, without flying movement.
		this.f_21345_.m_25352_(1, new FollowOwnerGoal(this, 1, (float) 10, (float) 2, false));
		// Defends the owner first, then joins the owner's attacks, then fights back for itself.
		this.f_21346_.m_25352_(2, new OwnerHurtByTargetGoal(this));
		this.f_21346_.m_25352_(3, new OwnerHurtTargetGoal(this));
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this));
		// In the slot the other summons give to melee: speed 1.25, one shot per 20 ticks, within
		// 10 blocks.
		this.f_21345_.m_25352_(5, new RangedAttackGoal(this, 1.25, 20, 10f));
		this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(8, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		// The same MobType constant that UndeadEntity returns.
		return MobType.f_21641_;
	}

	@Override
	public void m_6504_(LivingEntity target, float flval) {
		// A plain Arrow in this mob's level with this as shooter; flval is not read.
		Arrow entityarrow = new Arrow(this.m_9236_(), this);
		// d0 is an absolute height, the target's m_20188_() less 1.1; the arrow's own height is
		// subtracted on the aim line.
		double d0 = target.m_20188_() - 1.1;
		double d1 = target.m_20185_() - this.m_20185_();
		double d3 = target.m_20189_() - this.m_20189_();
		// The lift is a fifth of the horizontal distance: d1 = 3 and d3 = 4 give 5 and add 1.0 to
		// the vertical aim; the last two arguments are 1.6 and 12, the same lift rule
		// AbominationProjectileEntity uses with 2 in place of 1.6.
		entityarrow.m_6686_(d1, d0 - entityarrow.m_20186_() + Math.sqrt(d1 * d1 + d3 * d3) * 0.2F, d3, 1.6F, 12.0F);
		this.m_9236_().m_7967_(entityarrow);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// A new UNDEAD_SKELETON in serverWorld; ageable is unused.
		return NecromancyplusModEntities.UNDEAD_SKELETON.get().m_20615_(serverWorld);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Mob.m_21552_() base and the same five values as the other entities here.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
