// Stand-in for Forge: chooses which clients a packet goes to.
package net.minecraftforge.network;

import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(key -> player -> player.m_9236_().m_46472_() == key);
	private final Function<T, Predicate<ServerPlayer>> selector;

	private PacketDistributor(Function<T, Predicate<ServerPlayer>> selector) {
		this.selector = selector;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(selector.apply(input.get()));
	}

	/**
	 * Forge's target sends the packet itself; here it only selects players.
	 */
	public static class PacketTarget {
		public final Predicate<ServerPlayer> players;

		PacketTarget(Predicate<ServerPlayer> players) {
			this.players = players;
		}
	}
}
