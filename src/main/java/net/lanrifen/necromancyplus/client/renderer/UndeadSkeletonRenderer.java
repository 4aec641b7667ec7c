/*
 * Renders UndeadSkeletonEntity as a humanoid mob using skeleton models and the game's own skeleton
 * texture. One skeleton model draws the body, and a humanoid armor layer uses two more skeleton
 * models, from an inner and an outer layer, to draw worn armor. The single-argument constructor
 * fills in the game's standard skeleton layers, while the four-argument one lets a caller supply
 * other layer locations.
 */
package net.lanrifen.necromancyplus.client.renderer;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.lanrifen.necromancyplus.entity.UndeadSkeletonEntity;

public class UndeadSkeletonRenderer extends HumanoidMobRenderer<UndeadSkeletonEntity, SkeletonModel<UndeadSkeletonEntity>> {
    /**
     * With no namespace in the path, this resolves to the game's default namespace, so the vanilla
     * skeleton texture is reused.
     */
    private static final ResourceLocation SKELETON_LOCATION = new ResourceLocation("textures/entity/skeleton/skeleton.png");

    public UndeadSkeletonRenderer(EntityRendererProvider.Context context) {
        // Delegates with the game's skeleton body, inner armor and outer armor layers, in that
        // order.
        this(context, ModelLayers.f_171236_, ModelLayers.f_171238_, ModelLayers.f_171239_);
    }

    public UndeadSkeletonRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer, ModelLayerLocation innerLayer, ModelLayerLocation outerLayer) {
        super(context, new SkeletonModel(context.m_174023_(layer)), 0.5F);
        // The armor layer is registered after the base renderer exists because it takes this
        // renderer as its parent; its last argument is also taken from the context.
        this.m_115326_(new HumanoidArmorLayer<>(this, new SkeletonModel(context.m_174023_(innerLayer)), new SkeletonModel(context.m_174023_(outerLayer)), context.m_266367_()));
    }

    public ResourceLocation m_5478_(UndeadSkeletonEntity entity) {
        // Every entity gets the same shared texture location.
        return SKELETON_LOCATION;
    }
}
