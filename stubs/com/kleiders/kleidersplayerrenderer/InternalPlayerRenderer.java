// Stand-in for the Kleiders player renderer
package com.kleiders.kleidersplayerrenderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class InternalPlayerRenderer extends ClassicPlayerRenderer {
	public InternalPlayerRenderer(EntityRendererProvider.Context context, ResourceLocation texture) {
		super(context, texture);
	}
}
