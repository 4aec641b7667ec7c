/*
 * Draws LichSkull1Entity with ModelLichHeadStage4, baked from that model's LAYER_LOCATION, with a
 * shadow radius of 0.5 and one fixed texture for every entity.
 */
package net.lanrifen.necromancyplus.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.lanrifen.necromancyplus.client.model.ModelLichHeadStage4;
import net.lanrifen.necromancyplus.entity.LichSkull1Entity;

public class LichSkull1Renderer extends MobRenderer<LichSkull1Entity, ModelLichHeadStage4<LichSkull1Entity>> {
    public LichSkull1Renderer(EntityRendererProvider.Context manager) {
        super(manager, new ModelLichHeadStage4<>(manager.m_174023_(ModelLichHeadStage4.LAYER_LOCATION)), 0.5f);
    }

    /**
     * The entity argument is not consulted, so all instances share the stage-one texture; a new
     * ResourceLocation is built on each call.
     */
    public ResourceLocation m_5478_(LichSkull1Entity entity) {
        return new ResourceLocation("necromancyplus:textures/entities/lichheadstage1texture.png");
    }
}
