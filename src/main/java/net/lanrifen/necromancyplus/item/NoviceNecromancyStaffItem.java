/*
 * Fires NoviceNecromancyStaffProjectileEntity on release. Use begins only when
 * NoviceNecromancyStaffCanUseRangedItemProcedure approves the player. A release by a ServerPlayer,
 * when world.m_5776_() is false, shoots one projectile, passes 1 to the stack's m_41622_,
 * disallows pickup and stores 60 under DespawnTimer. Tooltip text and per-tick work are delegated
 * to procedures.
 */
package net.lanrifen.necromancyplus.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.lanrifen.necromancyplus.entity.NoviceNecromancyStaffProjectileEntity;
import net.lanrifen.necromancyplus.procedures.NoviceNecromancerInInventoryTickProcedure;
import net.lanrifen.necromancyplus.procedures.NoviceNecromancerStaffDescriptionProcedure;
import net.lanrifen.necromancyplus.procedures.NoviceNecromancyStaffCanUseRangedItemProcedure;

public class NoviceNecromancyStaffItem extends Item {
	public NoviceNecromancyStaffItem() {
		super(new Item.Properties().m_41503_(100).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		String hoverText = NoviceNecromancerStaffDescriptionProcedure.execute(itemstack);
		// No lines are added for null. Otherwise "A\nB" yields two literal components, and a
		// trailing newline adds none.
		if (hoverText != null) {
			for (String line : hoverText.split("\n")) {
				list.add(Component.m_237113_(line));
			}
		}
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 72000;
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The m_19100_ result is the default, so a refused use returns it without starting to use
		// the hand.
		InteractionResultHolder<ItemStack> ar = InteractionResultHolder.m_19100_(entity.m_21120_(hand));
		// Only a true answer switches the result to m_19090_ and calls m_6672_ with the hand.
		if (NoviceNecromancyStaffCanUseRangedItemProcedure.execute(entity)) {
			ar = InteractionResultHolder.m_19090_(entity.m_21120_(hand));
			entity.m_6672_(hand);
		}
		return ar;
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entityLiving, int timeLeft) {
		// Does nothing when world.m_5776_() is true or the releasing entity is not a ServerPlayer,
		// and timeLeft is never read. The pattern binds the player as entity for the block.
		if (!world.m_5776_() && entityLiving instanceof ServerPlayer entity) {
			NoviceNecromancyStaffProjectileEntity projectile = NoviceNecromancyStaffProjectileEntity.shoot(world, entity, world.m_213780_());
			// Passes 1 and a callback that calls m_21166_ with EquipmentSlot.MAINHAND on the
			// entity it receives.
			itemstack.m_41622_(1, entity, e -> e.m_21166_(EquipmentSlot.MAINHAND));
			// DISALLOWED stops the projectile being picked back up as an item.
			projectile.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
			// The projectile's flying tick counts this down and discards it at 0
			projectile.getPersistentData().m_128347_("DespawnTimer", 60);
		}
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The same NoviceNecromancerInInventoryTickProcedure the spellbook uses, run after super
		// on every call.
		NoviceNecromancerInInventoryTickProcedure.execute(itemstack);
	}
}
