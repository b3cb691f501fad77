// Stand-in for the game
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The game's SpriteSet is an interface the particle engine fills; this class reads the particle
 * JSON itself and throws on missing textures.
 */
public class SpriteSet {
	private final List<TextureAtlasSprite> sprites = new ArrayList<>();

	// The textures listed in assets/<ns>/particles/<name>.json; each must exist
	public SpriteSet(ResourceLocation particle) {
		try (InputStream in = SpriteSet.class.getResourceAsStream("/assets/" + particle.namespace() + "/particles/" + particle.path() + ".json")) {
			Matcher texture = Pattern.compile("\"([a-z0-9_.-]+):([a-z0-9_/.-]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			while (texture.find()) {
				if (SpriteSet.class.getResource("/assets/" + texture.group(1) + "/textures/particle/" + texture.group(2) + ".png") == null)
					throw new IllegalStateException("Missing texture " + texture.group());
				sprites.add(new TextureAtlasSprite(new ResourceLocation(texture.group(1), texture.group(2))));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public TextureAtlasSprite m_213979_(RandomSource random) {
		return sprites.get(random.nextInt(sprites.size()));
	}
}
