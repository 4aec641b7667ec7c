/*
 * Sends a key's press or release to the server as two ints, type and pressedms. On the main
 * thread, the result is stored in the sender's player-variables capability. Type 0 and type 1 each
 * write the flag and then call syncPlayerVariables; any other type leaves the capability as it
 * was. The class registers itself with the mod's network channel during common setup.
 */
package net.lanrifen.necromancyplus.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.lanrifen.necromancyplus.NecromancyplusMod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RideableGhastGoDownMessage {
	int type, pressedms;

	public RideableGhastGoDownMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public RideableGhastGoDownMessage(FriendlyByteBuf buffer) {
		// Reads must follow the write order in buffer(): type, then pressedms.
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(RideableGhastGoDownMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(RideableGhastGoDownMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The capability update is deferred to the main thread; the packet is marked handled
		// immediately.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * A press sets IsPressingGhastKey2 and a release clears it; the ridden ghast sinks while it is set.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0) {
			boolean _setval = true;
			// ifPresent leaves a player without the capability unchanged and skips the sync call.
			entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsPressingGhastKey2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// A separate if rather than else; since type holds one value, at most one branch runs.
		if (type == 1) {
			boolean _setval = false;
			entity.getCapability(NecromancyplusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsPressingGhastKey2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NecromancyplusMod.addNetworkMessage(RideableGhastGoDownMessage.class, RideableGhastGoDownMessage::buffer, RideableGhastGoDownMessage::new, RideableGhastGoDownMessage::handler);
	}
}
