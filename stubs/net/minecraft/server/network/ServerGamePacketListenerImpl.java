// Stand-in for the game
package net.minecraft.server.network;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	// The game's own packets have no client in the stand-in
	public void m_9829_(Object packet) {
	}

	/**
	 * Unlike the game, this sends no position packet.
	 */
	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		player.m_8999_((ServerLevel) player.m_9236_(), x, y, z, yRot, xRot);
	}
}
