// Stand-in for the game
package net.minecraft.network.protocol.game;

import net.minecraft.world.effect.MobEffectInstance;

public class ClientboundUpdateMobEffectPacket {
	/**
	 * Keeps neither argument, unlike the game's packet.
	 */
	public ClientboundUpdateMobEffectPacket(int entityId, MobEffectInstance effect) {
	}
}
