/*
 * Base spell contract item that stacks to 64 and builds its tooltip from text a procedure computes
 * from the stack. On each inventory tick it runs a shared procedure. The numbered contract
 * subclasses keep this tooltip but replace the tick.
 */
package net.lanrifen.necromancyplus.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.lanrifen.necromancyplus.procedures.SpellContractItemInInventoryTickProcedure;
import net.lanrifen.necromancyplus.procedures.SpellContractSpecialInformationProcedure;

public class SpellContractItem extends Item {
	public SpellContractItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		String hoverText = SpellContractSpecialInformationProcedure.execute(itemstack);
		// A null result adds nothing. Otherwise each newline-separated piece becomes its own
		// tooltip line, so "a\nb" adds two lines.
		if (hoverText != null) {
			for (String line : hoverText.split("\n")) {
				list.add(Component.m_237113_(line));
			}
		}
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs after the inherited tick, and only when a subclass has not overridden this method.
		SpellContractItemInInventoryTickProcedure.execute(itemstack);
	}
}
