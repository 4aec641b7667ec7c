// Stand-in for Forge: the spawn packet a custom client factory is given (the stand-in sends none).
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
		private SpawnEntity() {
		}
	}
}
