// Stand-in for the game
package net.minecraft.client.renderer.entity;

public class EntityRendererProvider {
	public static class Context {
		/**
		 * Discards every argument, where the game's Context keeps them.
		 */
		public Context(EntityRenderDispatcher entityRenderDispatcher, Object itemRenderer, Object blockRenderer, Object itemInHandRenderer, Object resourceManager,
				Object entityModels, Object font) {
		}
	}
}
