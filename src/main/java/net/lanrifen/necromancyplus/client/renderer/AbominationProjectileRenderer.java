package net.lanrifen.necromancyplus.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.lanrifen.necromancyplus.client.model.Modelabominationprojectile;
import net.lanrifen.necromancyplus.entity.AbominationProjectileEntity;

public class AbominationProjectileRenderer extends EntityRenderer<AbominationProjectileEntity> {
	private static final ResourceLocation texture = new ResourceLocation("necromancyplus:textures/entities/abomination_projectile.png");
	private final Modelabominationprojectile model;

	public AbominationProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelabominationprojectile(context.m_174023_(Modelabominationprojectile.LAYER_LOCATION));
	}

	@Override
	public ResourceLocation m_5478_(AbominationProjectileEntity entity) {
		return texture;
	}
}
