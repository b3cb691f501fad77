// Stand-in for the game
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer {
	// The normal render: the player's default skin
	public void m_7392_(AbstractClientPlayer player, MultiBufferSource buffers) {
		buffers.textures.add(new ResourceLocation("textures/entity/player/wide/steve.png"));
	}
}
