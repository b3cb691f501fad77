// Stand-in for the game
package net.minecraft.client.renderer.entity;

public class EntityRenderDispatcher {
	public Object m_234586_() {
		return null;
	}
}
