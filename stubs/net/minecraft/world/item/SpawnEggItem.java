// Stand-in for the game: a spawn egg; used on a block, it spawns its mob on that block's top.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
	public SpawnEggItem(Properties properties) {
		super(properties);
	}

	protected EntityType<? extends Mob> getType() {
		return null;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		if (context.m_43725_() instanceof ServerLevel level) {
			// Always spawns above the block, not on the clicked face as the game does.
			getType().m_262496_(level, context.m_8083_().m_7494_(), MobSpawnType.SPAWN_EGG);
			context.m_43722_().m_41774_(1);
		}
		return InteractionResult.CONSUME;
	}
}
