/*
 * GeckoLib renderer for flying skulls: GeoEntityRenderer draws the entity through a
 * FlyingSkullsModel, and the constructor then sets the inherited f_114477_ to 0.5.
 */
package net.lanrifen.necromancyplus.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.lanrifen.necromancyplus.entity.FlyingSkullsEntity;
import net.lanrifen.necromancyplus.entity.model.FlyingSkullsModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FlyingSkullsRenderer extends GeoEntityRenderer<FlyingSkullsEntity> {
	public FlyingSkullsRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FlyingSkullsModel());
		this.f_114477_ = 0.5f;
	}
}
