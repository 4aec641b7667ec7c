package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class SacrificialKnifePropertyValueProviderProcedure {
	public static double execute(ItemStack itemstack) {
		// Gives 1 while the knife is drawn and 0 otherwise; a missing tag reads as 0.
		return itemstack.m_41784_().m_128459_("Activated");
	}
}
