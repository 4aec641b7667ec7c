/*
 * A flying pathfinder mob that a player mounts by interacting with it, then steers. While
 * m_146895_() returns a LivingEntity the mob turns with that rider and moves by the rider's
 * forward and strafe input; while it returns a Player, each tick also moves it up or down by two
 * flags in that player's NecromancyplusModVariables capability. Without a living rider it moves
 * with the direction it is given.
 */
package net.lanrifen.necromancyplus.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;
import net.lanrifen.necromancyplus.init.NecromancyplusModEntities;
import net.lanrifen.necromancyplus.network.NecromancyplusModVariables;

public class RideableGhastEntity extends PathfinderMob {
	public RideableGhastEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NecromancyplusModEntities.RIDEABLE_GHAST.get(), world);
	}

	public RideableGhastEntity(EntityType<RideableGhastEntity> type, Level world) {
		super(type, world);
		// Set in the constructor, so instances built from a spawn packet, which forward here, get
		// it too.
		this.m_20242_(true);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// SUCCESS is returned on every interaction, whatever super returns; there is no check for
		// an existing rider or for which hand is used.
		InteractionResult retval = InteractionResult.SUCCESS;
		super.m_6071_(sourceentity, hand);
		sourceentity.m_20329_(this);
		return retval;
	}

	@Override
	public void m_7023_(Vec3 dir) {
		Entity entity = this.m_146895_();
		// instanceof is false for null, so with no rider the mob falls through to the plain move
		// with dir.
		if (entity instanceof LivingEntity passenger) {
			// Yaw copies the rider's, f_19859_ takes the same value, and the other angle is the
			// rider's m_146909_() halved, so 40 becomes 20.
			this.m_146922_(entity.m_146908_());
			this.f_19859_ = this.m_146908_();
			this.m_146926_(entity.m_146909_() * 0.5F);
			// Speed comes from the attribute that createAttributes sets to 0.3.
			this.m_7910_((float) this.m_21133_(Attributes.f_22279_));
			float forward = passenger.f_20902_;
			float strafe = passenger.f_20900_;
			// The rider's strafe and forward inputs become x and z of the move with y 0; up and
			// down come from m_8119_.
			super.m_7023_(new Vec3(strafe, 0, forward));
			return;
		}
		super.m_7023_(dir);
	}

	/**
	 * While a player rides it, the ghast rises while that player holds the go up key and sinks
	 * while they hold the go down key.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_146895_() instanceof Player rider) {
			// A rider without the capability gets a new PlayerVariables read in its place.
			NecromancyplusModVariables.PlayerVariables keys = rider.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NecromancyplusModVariables.PlayerVariables());
			// Each flag moves the ghast 0.2 blocks per tick; with both set the two moves cancel.
			if (keys.IsPressingGhastKey1)
				this.m_6034_(this.m_20185_(), this.m_20186_() + 0.2, this.m_20189_());
			if (keys.IsPressingGhastKey2)
				this.m_6034_(this.m_20185_(), this.m_20186_() - 0.2, this.m_20189_());
		}
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Mob.m_21552_() base with the same five values as the other entities here.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
