/*
 * Runs exactly one of 27 item procedures on the given stack. The choice comes from a cascade of
 * 0.2 rolls, and the cascade repeats whenever every roll in a pass fails.
 */
package net.lanrifen.necromancyplus.procedures;

import net.minecraft.world.item.ItemStack;

public class RandomSpellContractItemIsCraftedsmeltedProcedure {
	/**
	 * Picks one SP procedure per call, in a chain of independent 0.2 rolls. Math.random()
	 * is drawn again at every branch.
	 */
	public static void execute(ItemStack itemstack) {
		double i = 0;
		// The loop bound (int) i is read again before every pass, so i counts the passes still
		// allowed, starting with one.
		i = 1;
		// i is raised each time every roll fails, so the loop runs again until a spell is picked.
		for (int index0 = 0; index0 < (int) (i); index0++) {
			// Branch k, counting from 0, wins with chance 0.2 × 0.8^k. That gives 0.2 for this
			// branch, 0.16 for SP1, 0.128 for SP2 and about 0.0006 for SP26.
			if (Math.random() < 0.2) {
				SpellContractItemInInventoryTickProcedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP1Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP2Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP3Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP4Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP5Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP6Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				Sp7Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP8Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP9Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP10Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP11Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP12Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP13Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP14Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP15Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP16Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP17Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP18Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP19Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP20Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP21Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP22Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP23Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP24Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP25Procedure.execute(itemstack);
			} else if (Math.random() < 0.2) {
				SP26Procedure.execute(itemstack);
			} else {
				i = i + 1;
			}
		}
	}
}
