// Stand-in for the game
package net.minecraft.network.protocol.game;

public class ClientboundGameEventPacket {
	public static final Type f_132157_ = new Type();

	/**
	 * Keeps neither argument, unlike the game's packet.
	 */
	public ClientboundGameEventPacket(Type event, float param) {
	}

	public static class Type {
	}
}
