// Stand-in for the game: the client's own player, a copy of the server's with the same id.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import standin.Game;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, new BlockPos(0, 64, 0), 0, profile);
	}

	/** The client closes its side; the server's side closes when the packet arrives. */
	@Override
	public void m_6915_() {
		Game.closeOnClient();
	}
}
