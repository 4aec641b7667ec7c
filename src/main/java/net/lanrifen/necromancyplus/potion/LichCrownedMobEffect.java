/*
 * Defines a neutral status effect that, while active, scales three entity attributes by fixed
 * multipliers and hands its start and end to two procedures. The two attribute hooks each run the
 * inherited handling first and then a start or expiry procedure with the affected entity. No
 * curative items are declared, and the client extension keeps the effect out of the inventory list
 * and the on-screen effect display.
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
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientMobEffectExtensions;
import net.lanrifen.necromancyplus.procedures.LichCrownedEffectExpiresProcedure;
import net.lanrifen.necromancyplus.procedures.LichCrownedEffectStartedappliedProcedure;

public class LichCrownedMobEffect extends MobEffect {
	public LichCrownedMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
		// Each modifier uses MULTIPLY_TOTAL, which multiplies the attribute's final value by one
		// plus the amount: 0.3 gives ×1.3, -0.3 gives ×0.7 (a value of 20 becomes 14), and 0.1
		// gives ×1.1. The fixed UUIDs let the same modifier be found and removed again.
		this.m_19472_(Attributes.f_22279_, "4ef24285-d9e7-3041-929b-94a9a377b554", 0.3, AttributeModifier.Operation.MULTIPLY_TOTAL);
		this.m_19472_(Attributes.f_22276_, "bd2a4c70-37c2-3d00-9503-75ed97721d57", -0.3, AttributeModifier.Operation.MULTIPLY_TOTAL);
		this.m_19472_(Attributes.f_22283_, "828cc97e-d25b-3238-82bd-44693080a08a", 0.1, AttributeModifier.Operation.MULTIPLY_TOTAL);
	}

	@Override
	public List<ItemStack> getCurativeItems() {
		ArrayList<ItemStack> cures = new ArrayList<>();
		return cures;
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		LichCrownedEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		LichCrownedEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void initializeClient(Consumer<IClientMobEffectExtensions> consumer) {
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
