// Stand-in for Forge
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class RenderLivingEvent extends Event {
	private final LivingEntity entity;
	private final Object renderer;
	private final MultiBufferSource buffers;

	public RenderLivingEvent(LivingEntity entity, Object renderer, MultiBufferSource buffers) {
		this.entity = entity;
		this.renderer = renderer;
		this.buffers = buffers;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public Object getRenderer() {
		return renderer;
	}

	/**
	 * Fixed at 1 here, while Forge passes the frame's partial tick.
	 */
	public float getPartialTick() {
		return 1;
	}

	// The stand-in has no pose stack to pass on
	public Object getPoseStack() {
		return null;
	}

	public MultiBufferSource getMultiBufferSource() {
		return buffers;
	}

	// Full brightness
	public int getPackedLight() {
		return 15728880;
	}

	public static class Pre extends RenderLivingEvent {
		public Pre(LivingEntity entity, Object renderer, MultiBufferSource buffers) {
			super(entity, renderer, buffers);
		}
	}

	public static class Post extends RenderLivingEvent {
		public Post(LivingEntity entity, Object renderer, MultiBufferSource buffers) {
			super(entity, renderer, buffers);
		}
	}
}
