// Stand-in for the game
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;

public class ClientboundLevelEventPacket {
	/**
	 * Keeps no argument, unlike the game's packet.
	 */
	public ClientboundLevelEventPacket(int type, BlockPos pos, int data, boolean global) {
	}
}
