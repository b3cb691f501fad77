// Stand-in for the game
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	public GameType gameMode = GameType.SURVIVAL;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
		f_8924_ = level.server;
	}

	// As in the game, the abilities follow the mode: creative and spectator players may fly, a spectator always does
	public boolean m_143403_(GameType gameMode) {
		if (this.gameMode == gameMode)
			return false;
		this.gameMode = gameMode;
		m_150110_().f_35936_ = gameMode != GameType.SURVIVAL;
		m_150110_().f_35935_ = gameMode == GameType.SPECTATOR;
		return true;
	}

	public boolean m_7500_() {
		return gameMode == GameType.CREATIVE;
	}

	public boolean m_5833_() {
		return gameMode == GameType.SPECTATOR;
	}

	/**
	 * Only sets the level, position and rotation; the game's teleportTo also moves the player
	 * between levels and informs the client.
	 */
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		this.level = level;
		m_6021_(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}
}
