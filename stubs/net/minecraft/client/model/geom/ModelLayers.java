// Stand-in for the game: the vanilla model layers the mod bakes.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	public static final ModelLayerLocation f_171150_ = main("ghast");
	public static final ModelLayerLocation f_171162_ = main("player");
	public static final ModelLayerLocation f_171164_ = new ModelLayerLocation(new ResourceLocation("player"), "inner_armor");
	public static final ModelLayerLocation f_171165_ = new ModelLayerLocation(new ResourceLocation("player"), "outer_armor");
	public static final ModelLayerLocation f_171236_ = main("skeleton");
	public static final ModelLayerLocation f_171238_ = new ModelLayerLocation(new ResourceLocation("skeleton"), "inner_armor");
	public static final ModelLayerLocation f_171239_ = new ModelLayerLocation(new ResourceLocation("skeleton"), "outer_armor");

	private static ModelLayerLocation main(String name) {
		return new ModelLayerLocation(new ResourceLocation(name), "main");
	}
}
