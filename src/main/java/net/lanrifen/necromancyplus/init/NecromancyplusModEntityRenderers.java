/*
 * Binds a renderer factory to each of the fifteen entity types declared in the entities registry
 * when the client's renderer registration event fires. Mobs get their own renderer classes, while
 * three of the four projectiles share the vanilla thrown-item renderer.
 */
package net.lanrifen.necromancyplus.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lanrifen.necromancyplus.client.renderer.AbominationProjectileRenderer;
import net.lanrifen.necromancyplus.client.renderer.AbominationRenderer;
import net.lanrifen.necromancyplus.client.renderer.FlyingSkullsRenderer;
import net.lanrifen.necromancyplus.client.renderer.GhostRenderer;
import net.lanrifen.necromancyplus.client.renderer.LichSkull1Renderer;
import net.lanrifen.necromancyplus.client.renderer.LichSkull2Renderer;
import net.lanrifen.necromancyplus.client.renderer.LittleDemonRenderer;
import net.lanrifen.necromancyplus.client.renderer.RideableGhastRenderer;
import net.lanrifen.necromancyplus.client.renderer.SummonedSoulRenderer;
import net.lanrifen.necromancyplus.client.renderer.UndeadRenderer;
import net.lanrifen.necromancyplus.client.renderer.UndeadSkeletonRenderer;
import net.lanrifen.necromancyplus.client.renderer.UndeadWarriorRenderer;

/**
 * Client-only subscriber on the mod bus: with Dist.CLIENT it is not loaded on a dedicated server,
 * which keeps the client renderer classes off the server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NecromancyplusModEntityRenderers {
	/**
	 * Each registration passes a constructor reference rather than an instance, so the renderer is
	 * built later when the client creates its renderers. get() needs the entity types to be
	 * registered by then.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// ThrownItemRenderer serves the novice staff, soul and weakening ray projectiles and draws
		// the item the entity supplies rather than a model.
		event.registerEntityRenderer(NecromancyplusModEntities.NOVICE_NECROMANCY_STAFF_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(NecromancyplusModEntities.UNDEAD.get(), UndeadRenderer::new);
		event.registerEntityRenderer(NecromancyplusModEntities.UNDEAD_SKELETON.get(), UndeadSkeletonRenderer::new);
		event.registerEntityRenderer(NecromancyplusModEntities.SUMMONED_SOUL.get(), SummonedSoulRenderer::new);
		event.registerEntityRenderer(NecromancyplusModEntities.ABOMINATION.get(), AbominationRenderer::new);
		// Unlike the other projectiles, this one has its own renderer class.
		event.registerEntityRenderer(NecromancyplusModEntities.ABOMINATION_PROJECTILE.get(), AbominationProjectileRenderer::new);
		event.registerEntityRenderer(NecromancyplusModEntities.UNDEAD_WARRIOR.get(), UndeadWarriorRenderer::new);
		event.registerEntityRenderer(NecromancyplusModEntities.GHOST.get(), GhostRenderer::new);
		event.registerEntityRenderer(NecromancyplusModEntities.SOUL_PROJECTILE_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(NecromancyplusModEntities.LICH_SKULL_1.get(), LichSkull1Renderer::new);
		event.registerEntityRenderer(NecromancyplusModEntities.LICH_SKULL_2.get(), LichSkull2Renderer::new);
		event.registerEntityRenderer(NecromancyplusModEntities.FLYING_SKULLS.get(), FlyingSkullsRenderer::new);
		event.registerEntityRenderer(NecromancyplusModEntities.WEAKENING_RAY_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(NecromancyplusModEntities.RIDEABLE_GHAST.get(), RideableGhastRenderer::new);
		// Every type in the entities registry appears here once, so a type added there needs a
		// line here too.
		event.registerEntityRenderer(NecromancyplusModEntities.LITTLE_DEMON.get(), LittleDemonRenderer::new);
	}
}
