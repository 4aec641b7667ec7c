/*
 * Declares three client-side key bindings for the rideable ghast and registers them on the mod
 * event bus. Each binding forwards its press and release changes both to the server and to a local
 * pressAction call. Each m_7249_ override compares the new isDown with its own isDownOld, so it
 * acts only when the state changes. The up and down bindings also store the press time in a static
 * LASTPRESS field, so the release can report how long the key was held. A nested Forge-bus
 * listener calls m_90859_ on all three bindings each client tick, but only while f_91080_ of the
 * Minecraft instance is null.
 */
package net.lanrifen.necromancyplus.init;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lanrifen.necromancyplus.NecromancyplusMod;
import net.lanrifen.necromancyplus.network.RideableGhastGoDownMessage;
import net.lanrifen.necromancyplus.network.RideableGhastGoUpMessage;
import net.lanrifen.necromancyplus.network.RideableGhastShootFireballMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NecromancyplusModKeyMappings {
	/**
	 * The constructor takes the translation key, the default key code and the category translation
	 * key; all three bindings share one category.
	 */
	public static final KeyMapping RIDEABLE_GHAST_GO_UP = new KeyMapping("key.necromancyplus.rideable_ghast_go_up", 32, "key.categories.necromancy_plus") {
		// Previous state for this binding only; starting at false means the first true it sees
		// counts as a press.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// On a press, event 0 is sent with a value of 0, both to the server and through
			// pressAction locally, and then the press time is stored for the matching release.
			if (isDownOld != isDown && isDown) {
				int key = 0;
				int event = 0;
				NecromancyplusMod.PACKET_HANDLER.sendToServer(new RideableGhastGoUpMessage(event, key));
				RideableGhastGoUpMessage.pressAction(Minecraft.m_91087_().f_91074_, event, key);
				RIDEABLE_GHAST_GO_UP_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// On a release, event 1 carries the held time in milliseconds: a press at 10000
				// and a release at 10350 gives dt = 350.
				int dt = (int) (System.currentTimeMillis() - RIDEABLE_GHAST_GO_UP_LASTPRESS);
				int event = 1;
				NecromancyplusMod.PACKET_HANDLER.sendToServer(new RideableGhastGoUpMessage(event, dt));
				RideableGhastGoUpMessage.pressAction(Minecraft.m_91087_().f_91074_, event, dt);
			}
			// This is updated after the checks, so repeated calls with the same isDown value send
			// nothing.
			isDownOld = isDown;
		}
	};
	/**
	 * Uses the same press and release scheme as the go-up binding, with its own timestamp field
	 * and message class.
	 */
	public static final KeyMapping RIDEABLE_GHAST_GO_DOWN = new KeyMapping("key.necromancyplus.rideable_ghast_go_down", 82, "key.categories.necromancy_plus") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				int key = 0;
				int event = 0;
				NecromancyplusMod.PACKET_HANDLER.sendToServer(new RideableGhastGoDownMessage(event, key));
				RideableGhastGoDownMessage.pressAction(Minecraft.m_91087_().f_91074_, event, key);
				RIDEABLE_GHAST_GO_DOWN_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - RIDEABLE_GHAST_GO_DOWN_LASTPRESS);
				int event = 1;
				NecromancyplusMod.PACKET_HANDLER.sendToServer(new RideableGhastGoDownMessage(event, dt));
				RideableGhastGoDownMessage.pressAction(Minecraft.m_91087_().f_91074_, event, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Acts only when the key goes down; a release just updates isDownOld, so no hold time is
	 * tracked or sent.
	 */
	public static final KeyMapping RIDEABLE_GHAST_SHOOT_FIREBALL = new KeyMapping("key.necromancyplus.rideable_ghast_shoot_fireball", 90, "key.categories.necromancy_plus") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				int key = 0;
				int event = 0;
				NecromancyplusMod.PACKET_HANDLER.sendToServer(new RideableGhastShootFireballMessage(event, key));
				RideableGhastShootFireballMessage.pressAction(Minecraft.m_91087_().f_91074_, event, key);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Press times in epoch milliseconds, written on a press and read back on the release; a static
	 * field holds one value per binding for the whole client.
	 */
	private static long RIDEABLE_GHAST_GO_UP_LASTPRESS = 0;
	private static long RIDEABLE_GHAST_GO_DOWN_LASTPRESS = 0;

	/**
	 * The three anonymous subclasses above are the registered instances, so their m_7249_
	 * overrides are the ones that receive state changes.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(RIDEABLE_GHAST_GO_UP);
		event.register(RIDEABLE_GHAST_GO_DOWN);
		event.register(RIDEABLE_GHAST_SHOOT_FIREBALL);
	}

	/**
	 * Subscribes on the default Forge bus, unlike the outer class, because client tick events are
	 * posted there.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// The tick phase is not checked, so these calls run at both the start and the end
			// phase of each client tick.
			if (Minecraft.m_91087_().f_91080_ == null) {
				RIDEABLE_GHAST_GO_UP.m_90859_();
				RIDEABLE_GHAST_GO_DOWN.m_90859_();
				RIDEABLE_GHAST_SHOOT_FIREBALL.m_90859_();
			}
		}
	}
}
