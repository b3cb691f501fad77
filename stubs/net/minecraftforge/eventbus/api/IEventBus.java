// Stand-in for Forge
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	// Returns whether the event was canceled
	boolean post(Event event);
}
