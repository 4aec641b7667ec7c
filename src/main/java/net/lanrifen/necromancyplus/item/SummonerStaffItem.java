/*
 * A non-stacking staff charged by holding use. Right-clicking starts using it, and on release the
 * remaining-time value is passed, with the user's position, entity and stack, to the summoning
 * procedure. Its tooltip is description-procedure text split on newlines. Every inventory tick
 * hands the stack to a limits procedure after the inherited tick.
 */
package net.lanrifen.necromancyplus.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.lanrifen.necromancyplus.procedures.SummonerStaffDescriptionProcedure;
import net.lanrifen.necromancyplus.procedures.SummonerStaffLimitsProcedure;
import net.lanrifen.necromancyplus.procedures.SummonerStaffPlayerFinishesUsingItemProcedure;

/**
 * Held for at least 20 ticks (32000 less the time left at release), it summons the soul it holds.
 */
public class SummonerStaffItem extends Item {
	public SummonerStaffItem() {
		// Stack size 1, so each staff is its own stack.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		String hoverText = SummonerStaffDescriptionProcedure.execute(itemstack);
		if (hoverText != null) {
			// A null description adds nothing; otherwise each newline-separated piece becomes a
			// separate tooltip line.
			for (String line : hoverText.split("\n")) {
				list.add(Component.m_237113_(line));
			}
		}
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// The release callback receives the time still remaining, so ticks held = 32000 − time.
		// For example, a release with 31975 left means 25 ticks held.
		return 32000;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Starts using the item in this hand, which is what lets a later release reach the method
		// below. The result is whatever super returned.
		entity.m_6672_(hand);
		return ar;
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		// The coordinates are the user's position at the moment of release, not where use began.
		SummonerStaffPlayerFinishesUsingItemProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack, time);
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		SummonerStaffLimitsProcedure.execute(itemstack);
	}
}
