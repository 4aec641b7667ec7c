package net.lanrifen.necromancyplus.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.lanrifen.necromancyplus.init.NecromancyplusModEntities;
import net.lanrifen.necromancyplus.procedures.AbominationEntityDiesProcedure;

public class AbominationEntity extends Monster {
	public AbominationEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NecromancyplusModEntities.ABOMINATION.get(), world);
	}

	public AbominationEntity(EntityType<AbominationEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		AbominationEntityDiesProcedure.execute(source.m_7639_());
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Monster.m_33035_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
