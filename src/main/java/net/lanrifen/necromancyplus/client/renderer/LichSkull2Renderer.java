/*
 * Draws LichSkull2Entity with ModelLichHeadStage4_alt__3, baked from that class's LAYER_LOCATION,
 * with a shadow radius of 0.5.
 */
package net.lanrifen.necromancyplus.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.lanrifen.necromancyplus.client.model.ModelLichHeadStage4_alt__3;
import net.lanrifen.necromancyplus.entity.LichSkull2Entity;

public class LichSkull2Renderer extends MobRenderer<LichSkull2Entity, ModelLichHeadStage4_alt__3<LichSkull2Entity>> {
    public LichSkull2Renderer(EntityRendererProvider.Context manager) {
        super(manager, new ModelLichHeadStage4_alt__3<>(manager.m_174023_(ModelLichHeadStage4_alt__3.LAYER_LOCATION)), 0.5f);
    }

    /**
     * Returns the same stage-two texture path for every entity, building a new ResourceLocation
     * each call.
     */
    public ResourceLocation m_5478_(LichSkull2Entity entity) {
        return new ResourceLocation("necromancyplus:textures/entities/lichheadstage2texture.png");
    }
}
