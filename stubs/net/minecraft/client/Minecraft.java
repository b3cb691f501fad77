// Stand-in for the game
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;

// The local client. The renderers' other parts only pass through: the stand-in has none (null)
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final ClientLevel f_91073_ = new ClientLevel();
	public AbstractClientPlayer f_91074_;
	public final Object f_91062_ = null;
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}

	public Object m_91291_() {
		return null;
	}

	public Object m_91289_() {
		return null;
	}

	public Object m_91098_() {
		return null;
	}

	public Object m_167973_() {
		return null;
	}
}
