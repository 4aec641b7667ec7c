// Stand-in for the game: the registries a level can read.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		// Creates a missing registry; the game throws.
		return (Registry<E>) registries.computeIfAbsent(key, k -> new Registry<>());
	}
}
