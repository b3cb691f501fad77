// Stand-in for Forge
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.List;

public class CapabilityManager {
	public static final List<Capability<?>> CAPABILITIES = new ArrayList<>();

	public static <T> Capability<T> get(CapabilityToken<T> type) {
		// New per call here, while Forge keeps one per type.
		Capability<T> capability = new Capability<>();
		CAPABILITIES.add(capability);
		return capability;
	}
}
