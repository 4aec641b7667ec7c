/*
 * GeckoLib model mapping for FlyingSkullsEntity: animation and geometry files are fixed paths in
 * the mod namespace, while the texture path is built per entity from the name it reports.
 */
package net.lanrifen.necromancyplus.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.lanrifen.necromancyplus.entity.FlyingSkullsEntity;

import software.bernie.geckolib.model.GeoModel;

public class FlyingSkullsModel extends GeoModel<FlyingSkullsEntity> {
    public ResourceLocation getAnimationResource(FlyingSkullsEntity entity) {
        return new ResourceLocation("necromancyplus", "animations/flyingskull.animation.json");
    }

    public ResourceLocation getModelResource(FlyingSkullsEntity entity) {
        return new ResourceLocation("necromancyplus", "geo/flyingskull.geo.json");
    }

    /**
     * The texture path is the name from getTexture wrapped as textures/entities/<name>.png, so a
     * name of "skull" gives textures/entities/skull.png.
     */
    public ResourceLocation getTextureResource(FlyingSkullsEntity skull) {
        return new ResourceLocation("necromancyplus", "textures/entities/" + skull.getTexture() + ".png");
    }
}
