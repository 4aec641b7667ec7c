/*
 * Sets up the mod when the loader constructs it: the constructor subscribes the instance to the
 * Forge event bus and attaches eight content registries to the mod event bus. The class also owns
 * the mod's SimpleChannel. addNetworkMessage registers each message type under the next id from a
 * shared counter, so both sides must register the same messages in the same order for their ids to
 * agree.
 */
package net.lanrifen.necromancyplus;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.lanrifen.necromancyplus.init.NecromancyplusModAttributes;
import net.lanrifen.necromancyplus.init.NecromancyplusModBlocks;
import net.lanrifen.necromancyplus.init.NecromancyplusModEntities;
import net.lanrifen.necromancyplus.init.NecromancyplusModItems;
import net.lanrifen.necromancyplus.init.NecromancyplusModMenus;
import net.lanrifen.necromancyplus.init.NecromancyplusModMobEffects;
import net.lanrifen.necromancyplus.init.NecromancyplusModParticleTypes;
import net.lanrifen.necromancyplus.init.NecromancyplusModTabs;

@Mod("necromancyplus")
public class NecromancyplusMod {
	public static final String MODID = "necromancyplus";

	public NecromancyplusMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Each deferred registry is attached to the mod event bus during construction; one left
		// out here never has its entries registered.
		NecromancyplusModBlocks.REGISTRY.register(bus);
		NecromancyplusModItems.REGISTRY.register(bus);
		NecromancyplusModEntities.REGISTRY.register(bus);
		NecromancyplusModTabs.REGISTRY.register(bus);
		NecromancyplusModMobEffects.REGISTRY.register(bus);
		NecromancyplusModParticleTypes.REGISTRY.register(bus);
		NecromancyplusModMenus.REGISTRY.register(bus);
		NecromancyplusModAttributes.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel id is necromancyplus:necromancyplus, and both acceptance checks require the
	 * peer's version string to equal PROTOCOL_VERSION exactly.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Starts at 0 and grows by one per registration, so the first message gets id 0 and the second
	 * gets id 1.
	 */
	private static int messageID = 0;

	/**
	 * Hands the encoder, decoder and handler to the channel under the current id, then advances
	 * the counter so no two messages share an id.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
