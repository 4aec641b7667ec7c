/*
 * A hostile monster type with no goals, hooks or behaviour beyond what Monster gives; the class
 * supplies the two constructors used to build it from its registered type or from a spawn packet,
 * and its base attribute values.
 */
package net.lanrifen.necromancyplus.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.lanrifen.necromancyplus.init.NecromancyplusModEntities;

public class LichSkull2Entity extends Monster {
	public LichSkull2Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(NecromancyplusModEntities.LICH_SKULL_2.get(), world);
	}

	public LichSkull2Entity(EntityType<LichSkull2Entity> type, Level world) {
		super(type, world);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Monster.m_33035_() base with the same five values as LichSkull1Entity.
		AttributeSupplier.Builder builder = Monster.m_33035_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
