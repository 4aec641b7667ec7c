// Stand-in for Forge: where mods register their capability types.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
		CapabilityManager.CAPABILITIES.computeIfAbsent(type.getName(), Capability::new);
	}
}
