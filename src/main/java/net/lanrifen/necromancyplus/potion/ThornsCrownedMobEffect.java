/*
 * Each start of the effect calls ThornsCrownedEffectStartedappliedProcedure and each removal calls
 * ThornsCrownedEffectExpiresProcedure, in both cases after the superclass has handled attribute
 * modifiers. An empty curative list means items that would normally cure effects, such as milk,
 * cannot remove it. A client extension keeps it off both display surfaces.
 */
package net.lanrifen.necromancyplus.potion;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientMobEffectExtensions;
import net.lanrifen.necromancyplus.procedures.ThornsCrownedEffectExpiresProcedure;
import net.lanrifen.necromancyplus.procedures.ThornsCrownedEffectStartedappliedProcedure;

/**
 * Neutral effect with no HUD or inventory display; it runs a procedure when it starts and when it
 * expires.
 */
public class ThornsCrownedMobEffect extends MobEffect {
	public ThornsCrownedMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public List<ItemStack> getCurativeItems() {
		// A new empty list is returned on every call, so no item cures this effect, and anything a
		// caller adds to it does not carry over to later calls.
		ArrayList<ItemStack> cures = new ArrayList<>();
		return cures;
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		ThornsCrownedEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// No presence check is made here, so every call to this method runs the expiry procedure.
		ThornsCrownedEffectExpiresProcedure.execute(entity);
	}

	@Override
	public void initializeClient(Consumer<IClientMobEffectExtensions> consumer) {
		// One anonymous extension answers all three display questions; returning false from both
		// visibility checks keeps the effect off the inventory list and the in-game overlay.
		consumer.accept(new IClientMobEffectExtensions() {
			public boolean isVisibleInInventory(MobEffectInstance effect) {
				return false;
			}

			public boolean renderInventoryText(MobEffectInstance instance, EffectRenderingInventoryScreen<?> screen, GuiGraphics guiGraphics, int x, int y, int blitOffset) {
				return false;
			}

			public boolean isVisibleInGui(MobEffectInstance effect) {
				return false;
			}
		});
	}
}
