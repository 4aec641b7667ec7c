/*
 * Carries a button press from the necromancer studio screen to the server. The button id and block
 * position travel as four ints, are read back in the same order, and are handled on the main
 * thread. There, button 0 runs the level-up procedure with the sender's level, the position and
 * the player. The class registers itself with the mod's network channel during common setup.
 */
package net.lanrifen.necromancyplus.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.lanrifen.necromancyplus.NecromancyplusMod;
import net.lanrifen.necromancyplus.procedures.LevelUpInNecromancerStudioProcedure;
import net.lanrifen.necromancyplus.world.inventory.NecromancerStudioGUIMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NecromancerStudioGUIButtonMessage {
	private final int buttonID, x, y, z;

	public NecromancerStudioGUIButtonMessage(FriendlyByteBuf buffer) {
		// Reads must follow the write order in buffer(): id, then x, y, z; any mismatch scrambles
		// the fields.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public NecromancerStudioGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(NecromancerStudioGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(NecromancerStudioGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs the lambda on the main thread instead of the network thread. The packet
		// is marked handled immediately, before that work runs.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = NecromancerStudioGUIMenu.guistate;
		// Every other button id does nothing.
		if (buttonID == 0) {
			LevelUpInNecromancerStudioProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NecromancyplusMod.addNetworkMessage(NecromancerStudioGUIButtonMessage.class, NecromancerStudioGUIButtonMessage::buffer, NecromancerStudioGUIButtonMessage::new, NecromancerStudioGUIButtonMessage::handler);
	}
}
