/*
 * Renders the summoned soul as a standard humanoid model baked from ModelLayers.f_171162_, with
 * 0.5 as the shadow radius.
 */
package net.lanrifen.necromancyplus.client.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.lanrifen.necromancyplus.entity.SummonedSoulEntity;

public class SummonedSoulRenderer extends HumanoidMobRenderer<SummonedSoulEntity, HumanoidModel<SummonedSoulEntity>> {
	public SummonedSoulRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SummonedSoulEntity entity) {
		// A new ResourceLocation is built on each call; the path is fixed, so every summoned soul
		// uses one texture.
		return new ResourceLocation("necromancyplus:textures/entities/summoned_soul.png");
	}
}
