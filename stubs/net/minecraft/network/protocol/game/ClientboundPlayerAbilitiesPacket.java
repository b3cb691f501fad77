// Stand-in for the game
package net.minecraft.network.protocol.game;

import net.minecraft.world.entity.player.Abilities;

public class ClientboundPlayerAbilitiesPacket {
	/**
	 * Copies nothing from the abilities, unlike the game's packet.
	 */
	public ClientboundPlayerAbilitiesPacket(Abilities abilities) {
	}
}
