/*
 * Puts an Items.f_42468_ stack on the entity's head and gives a living entity DESPAWN_EFFECT for
 * 600 ticks at amplifier 0. A player gets the item written into f_35975_ at index 3, and any other
 * living entity gets it in its HEAD slot.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects;

public class UndeadOnInitialEntitySpawn2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(Items.f_42468_);
			_player.m_150109_().f_35975_.set(3, _setstack);
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _entity)
			_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
		// The effect is only applied where m_5776_ is false, and it is applied after the item, so
		// both happen in the same call.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(NecromancyplusModMobEffects.DESPAWN_EFFECT.get(), 600, 0, false, false));
	}
}
