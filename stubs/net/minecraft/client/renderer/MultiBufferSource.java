// Stand-in for the game
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

import java.util.ArrayList;
import java.util.List;

// Records each texture drawn, in order
public class MultiBufferSource {
	public final List<ResourceLocation> textures = new ArrayList<>();
}
