package net.lanrifen.necromancyplus.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The second lich skull's model: the same head cube under its own layer.
 */
public class ModelLichHeadStage4_alt__3<T extends Entity> extends ModelLichHeadStage4<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("necromancyplus", "model_lich_head_stage_4_alt_3"), "main");

	public ModelLichHeadStage4_alt__3(ModelPart root) {
		super(root);
	}
}
