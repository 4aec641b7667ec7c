// Stand-in for Forge: opens a menu on the server and, with the block position as extra data, the
// same menu and its screen on the client.
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import standin.Game;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		Game.openMenu(player, provider, pos);
	}
}
