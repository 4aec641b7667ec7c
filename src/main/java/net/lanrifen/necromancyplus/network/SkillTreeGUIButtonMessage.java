/*
 * Carries a skill tree button press to the server as four ints (id, x, y, z), read back in the
 * same order. On the main thread, the id is matched against 0 to 18, and each matching id runs one
 * skill procedure with only the sending player; the position is not forwarded. The class registers
 * itself with the mod's network channel during common setup.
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
import net.lanrifen.necromancyplus.procedures.Skill10Procedure;
import net.lanrifen.necromancyplus.procedures.Skill11Procedure;
import net.lanrifen.necromancyplus.procedures.Skill12Procedure;
import net.lanrifen.necromancyplus.procedures.Skill13Procedure;
import net.lanrifen.necromancyplus.procedures.Skill14Procedure;
import net.lanrifen.necromancyplus.procedures.Skill15Procedure;
import net.lanrifen.necromancyplus.procedures.Skill16Procedure;
import net.lanrifen.necromancyplus.procedures.Skill17Procedure;
import net.lanrifen.necromancyplus.procedures.Skill18Procedure;
import net.lanrifen.necromancyplus.procedures.Skill19Procedure;
import net.lanrifen.necromancyplus.procedures.Skill1Procedure;
import net.lanrifen.necromancyplus.procedures.Skill2Procedure;
import net.lanrifen.necromancyplus.procedures.Skill3Procedure;
import net.lanrifen.necromancyplus.procedures.Skill4Procedure;
import net.lanrifen.necromancyplus.procedures.Skill5Procedure;
import net.lanrifen.necromancyplus.procedures.Skill6Procedure;
import net.lanrifen.necromancyplus.procedures.Skill7Procedure;
import net.lanrifen.necromancyplus.procedures.Skill8Procedure;
import net.lanrifen.necromancyplus.procedures.Skill9Procedure;
import net.lanrifen.necromancyplus.world.inventory.SkillTreeGUIMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SkillTreeGUIButtonMessage {
	private final int buttonID, x, y, z;

	public SkillTreeGUIButtonMessage(FriendlyByteBuf buffer) {
		// Reads must follow the write order in buffer(): id, then x, y, z; any mismatch scrambles
		// the fields.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SkillTreeGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(SkillTreeGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(SkillTreeGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
		HashMap guistate = SkillTreeGUIMenu.guistate;
		// The ids are distinct, so at most one branch runs per press. Negative ids or ids above 18
		// run nothing. Most ids map to Skill(id + 1), so button 0 runs Skill1 and button 18 runs
		// Skill19.
		if (buttonID == 0) {
			Skill1Procedure.execute(entity);
		}
		if (buttonID == 1) {
			Skill2Procedure.execute(entity);
		}
		if (buttonID == 2) {
			Skill3Procedure.execute(entity);
		}
		if (buttonID == 3) {
			Skill4Procedure.execute(entity);
		}
		// Buttons 4 and 5 break the id + 1 pattern: button 4 runs Skill6 and button 5 runs Skill5.
		// Renumbering these branches changes which skill those buttons grant.
		if (buttonID == 4) {
			Skill6Procedure.execute(entity);
		}
		if (buttonID == 5) {
			Skill5Procedure.execute(entity);
		}
		if (buttonID == 6) {
			Skill7Procedure.execute(entity);
		}
		if (buttonID == 7) {
			Skill8Procedure.execute(entity);
		}
		if (buttonID == 8) {
			Skill9Procedure.execute(entity);
		}
		if (buttonID == 9) {
			Skill10Procedure.execute(entity);
		}
		if (buttonID == 10) {
			Skill11Procedure.execute(entity);
		}
		if (buttonID == 11) {
			Skill12Procedure.execute(entity);
		}
		if (buttonID == 12) {
			Skill13Procedure.execute(entity);
		}
		if (buttonID == 13) {
			Skill14Procedure.execute(entity);
		}
		if (buttonID == 14) {
			Skill15Procedure.execute(entity);
		}
		if (buttonID == 15) {
			Skill16Procedure.execute(entity);
		}
		if (buttonID == 16) {
			Skill17Procedure.execute(entity);
		}
		if (buttonID == 17) {
			Skill18Procedure.execute(entity);
		}
		if (buttonID == 18) {
			Skill19Procedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NecromancyplusMod.addNetworkMessage(SkillTreeGUIButtonMessage.class, SkillTreeGUIButtonMessage::buffer, SkillTreeGUIButtonMessage::new, SkillTreeGUIButtonMessage::handler);
	}
}
