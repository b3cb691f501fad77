// Stand-in for the Kleiders player renderer
package com.kleiders.kleidersplayerrenderer;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ClassicPlayerRenderer {
	private final ResourceLocation texture;

	public ClassicPlayerRenderer(EntityRendererProvider.Context context, ResourceLocation texture) {
		this.texture = texture;
	}

	// Draws the player with the texture, which must exist under assets/
	public void render(AbstractClientPlayer player, float yaw, float partialTick, Object poseStack, MultiBufferSource buffers, int packedLight) {
		if (ClassicPlayerRenderer.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null)
			throw new IllegalStateException("Missing texture " + texture);
		buffers.textures.add(texture);
	}
}
