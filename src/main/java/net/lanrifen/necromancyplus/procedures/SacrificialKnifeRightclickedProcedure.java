package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SacrificialKnifeRightclickedProcedure {
	public static void execute(ItemStack itemstack) {
		// Flags the knife as in use; the stopped-using procedure resets it to 0.
		itemstack.m_41784_().m_128347_("Activated", 1);
	}
}
