/*
 * Registers layer definitions for six client-side models during the mod-bus layer registration
 * event, on the client distribution only. Each call pairs a model's LAYER_LOCATION with its
 * createBodyLayer factory. This lets the client build that model's parts from the location when
 * layers are baked.
 */
package net.lanrifen.necromancyplus.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lanrifen.necromancyplus.client.model.ModelDefaultHoodForNecromancy;
import net.lanrifen.necromancyplus.client.model.ModelLichHeadStage4;
import net.lanrifen.necromancyplus.client.model.ModelLichHeadStage4_alt__3;
import net.lanrifen.necromancyplus.client.model.ModelNecromancerRobe;
import net.lanrifen.necromancyplus.client.model.ModelSkeletonBody;
import net.lanrifen.necromancyplus.client.model.Modelabominationprojectile;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NecromancyplusModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The factory is passed as a method reference, and the event calls it later when layers
		// are baked, not here. A renderer that asks for a location missing from this list cannot
		// get its model.
		event.registerLayerDefinition(Modelabominationprojectile.LAYER_LOCATION, Modelabominationprojectile::createBodyLayer);
		event.registerLayerDefinition(ModelDefaultHoodForNecromancy.LAYER_LOCATION, ModelDefaultHoodForNecromancy::createBodyLayer);
		event.registerLayerDefinition(ModelLichHeadStage4.LAYER_LOCATION, ModelLichHeadStage4::createBodyLayer);
		event.registerLayerDefinition(ModelNecromancerRobe.LAYER_LOCATION, ModelNecromancerRobe::createBodyLayer);
		event.registerLayerDefinition(ModelLichHeadStage4_alt__3.LAYER_LOCATION, ModelLichHeadStage4_alt__3::createBodyLayer);
		event.registerLayerDefinition(ModelSkeletonBody.LAYER_LOCATION, ModelSkeletonBody::createBodyLayer);
	}
}
