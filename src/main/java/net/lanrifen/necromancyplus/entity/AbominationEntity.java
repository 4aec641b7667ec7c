/*
 * A hostile monster that goes after players with a ranged goal and a melee goal, fires
 * AbominationProjectileEntity through the RangedAttackMob hook, and hands its killer to
 * AbominationEntityDiesProcedure when it dies. The packet constructor lets a spawn message build
 * an instance with the registered ABOMINATION type, and createAttributes supplies its base values.
 */
package net.lanrifen.necromancyplus.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.lanrifen.necromancyplus.init.NecromancyplusModEntities;
import net.lanrifen.necromancyplus.procedures.AbominationEntityDiesProcedure;

public class AbominationEntity extends Monster implements RangedAttackMob {
	public AbominationEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NecromancyplusModEntities.ABOMINATION.get(), world);
	}

	public AbominationEntity(EntityType<AbominationEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The ranged goal is added at 1 and the melee goal at 4 in the same selector;
		// RangedAttackGoal here uses speed 1.25, a 20 tick attack interval and a 10 block attack
		// radius.
		this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25, 20, 10f));
		// Targets the nearest player without needing line of sight or a reachable path, and also
		// whatever hurt it.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.2, false));
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Runs after super, so the normal death handling comes first; the procedure gets the
		// source's m_7639_() entity, not the DamageSource itself.
		AbominationEntityDiesProcedure.execute(source.m_7639_());
	}

	@Override
	public void m_6504_(LivingEntity target, float flval) {
		// flval is not read: each ranged attack spawns one projectile aimed at target.
		AbominationProjectileEntity.shoot(this, target);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Monster.m_33035_() and sets five attributes; every createAttributes in this
		// package sets the same five values.
		AttributeSupplier.Builder builder = Monster.m_33035_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
