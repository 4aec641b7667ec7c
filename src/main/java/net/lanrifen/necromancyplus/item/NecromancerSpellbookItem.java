/*
 * Delegates a book item's behaviour to procedures. One builds the tooltip text, one runs when use
 * is released, and one runs on every inventory tick with only the stack. Right-click starts using
 * the hand, and the release hook later receives the holder and the stack.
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
import net.lanrifen.necromancyplus.procedures.NecromancerSpellBookDescriptionProcedure;
import net.lanrifen.necromancyplus.procedures.NecromancerSpellBookStoppedHoldingProcedure;
import net.lanrifen.necromancyplus.procedures.NoviceNecromancerInInventoryTickProcedure;

/**
 * Casts its one infused spell; the novice inventory tick keeps the selected spell on it.
 */
public class NecromancerSpellbookItem extends Item {
	public NecromancerSpellbookItem() {
		super(new Item.Properties().m_41503_(100).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		String hoverText = NecromancerSpellBookDescriptionProcedure.execute(itemstack);
		// A null description adds nothing. Otherwise each newline-separated piece becomes one
		// literal component, so "A\nB" adds two lines, and a trailing newline adds no empty line
		// because String.split drops trailing empty strings.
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
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// m_6672_ is called with the hand after super whatever super returned, and super's holder
		// is returned unchanged.
		entity.m_6672_(hand);
		return ar;
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		// The time argument is dropped. The procedure gets the world, the entity's m_20185_,
		// m_20186_ and m_20189_ values, the entity and the stack.
		NecromancerSpellBookStoppedHoldingProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs after super on every call for any slot, not only when selected.
		NoviceNecromancerInInventoryTickProcedure.execute(itemstack);
	}
}
