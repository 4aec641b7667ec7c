/*
 * Draws RideableGhastEntity with the game's ghast model baked from its built-in ghast layer,
 * enlarges it fourfold in every axis before drawing, and skins it with a texture from this mod's
 * namespace.
 */
package net.lanrifen.necromancyplus.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.GhastModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.lanrifen.necromancyplus.entity.RideableGhastEntity;

public class RideableGhastRenderer extends MobRenderer<RideableGhastEntity, GhastModel<RideableGhastEntity>> {
    public RideableGhastRenderer(EntityRendererProvider.Context manager) {
        // The shadow radius given here stays 0.5; the scaling below changes only the pose stack,
        // not this value.
        super(manager, new GhastModel(manager.m_174023_(ModelLayers.f_171150_)), 0.5f);
    }

    protected void m_7546_(RideableGhastEntity entity, PoseStack stack, float partialTick) {
        // Scaling all three axes by 4 makes the model four times its layer size in every
        // direction.
        stack.m_85841_(4.0F, 4.0F, 4.0F);
    }

    public ResourceLocation m_5478_(RideableGhastEntity entity) {
        return new ResourceLocation("necromancyplus:textures/entities/ghasttexture.png");
    }
}
