/*
 * A fire-resistant soul chaliche that is drunk. Use starts a 32-tick drink, and when it finishes
 * the normal completion runs before a procedure receives the drinker and the stack. Used in
 * crafting, it leaves an empty chaliche behind.
 */
package net.lanrifen.necromancyplus.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.lanrifen.necromancyplus.init.NecromancyplusModItems;
import net.lanrifen.necromancyplus.procedures.SoulChalichePlayerFinishesUsingItemProcedure;

public class SoulChalicheItem extends Item {
	public SoulChalicheItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	/**
	 * Reporting a remainder is what makes crafting consult getCraftingRemainingItem below. That
	 * method builds a fresh single empty chaliche stack on every call.
	 */
	@Override
	public boolean m_41470_() {
		return true;
	}

	@Override
	public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
		return new ItemStack(NecromancyplusModItems.EMPTY_CHALICHE.get());
	}

	/**
	 * At 20 ticks per second, the drink lasts 1.6 seconds before the finish callback runs.
	 */
	@Override
	public int m_8105_(ItemStack itemstack) {
		return 32;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237115_("item.necromancyplus.soul_chaliche.description_0"));
	}

	/**
	 * Begins the drink in the hand used and returns super's result unchanged. Without starting
	 * use, the finish callback below would never be reached.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		entity.m_6672_(hand);
		return ar;
	}

	/**
	 * Super runs first, and its returned stack is what the caller gets back. The procedure is
	 * given the stack that was passed in.
	 */
	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		SoulChalichePlayerFinishesUsingItemProcedure.execute(entity, itemstack);
		return retval;
	}
}
