package net.mcreator.inmortalitas.procedures;

import com.kleiders.kleidersplayerrenderer.ClassicPlayerRenderer;
import com.kleiders.kleidersplayerrenderer.InternalPlayerRenderer;

import javax.annotation.Nullable;

import net.mcreator.inmortalitas.network.InmortalitasModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Draws extra player models over cursed players on the client each time a living entity is
 * rendered, choosing textures by the Curse level read from the rendered entity's capability. Each
 * extra model comes from a new InternalPlayerRenderer or ClassicPlayerRenderer built from the
 * current Minecraft instance and its render dispatcher. Level 1 adds the cursed-eye texture,
 * levels 2 to 4 add the cursed eye and then the cursed texture, and level 5 hides the normal model
 * and draws a ghost model in its place.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class DemonSkinProcedure {
	@SubscribeEvent
	public static void KleidersRenderEvent(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Levels 1 and 5 are matched exactly while 2 to 4 is a range, so a value such as 2.5 gets
		// the level 2 look but 1.5 gets none.
		if ((entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).Curse == 1.0) {
			RenderLivingEvent renderer = (RenderLivingEvent) event;
			Minecraft minecraft = Minecraft.m_91087_();
			EntityRenderDispatcher erd = Minecraft.m_91087_().m_91290_();
			// Only entities drawn by a PlayerRenderer qualify, which is what the cast to
			// AbstractClientPlayer in the render call relies on.
			if (renderer.getRenderer() instanceof PlayerRenderer) {
				if (event instanceof RenderLivingEvent.Pre) {
				}
				// The renderer and its context are built anew on every render call and draw with
				// the event's pose stack, buffer source, packed light and partial tick, so the
				// overlay follows the model being rendered.
				new InternalPlayerRenderer(new EntityRendererProvider.Context(erd, minecraft.m_91291_(), minecraft.m_91289_(), erd.m_234586_(), minecraft.m_91098_(),
						minecraft.m_167973_(), minecraft.f_91062_), new ResourceLocation("inmortalitas:textures/entities/cursed_eye.png")).render((AbstractClientPlayer) renderer.getEntity(),
								renderer.getEntity().m_146908_(), renderer.getPartialTick(), renderer.getPoseStack(), renderer.getMultiBufferSource(), renderer.getPackedLight());
			}
		} else if ((entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).Curse >= 2.0
				&& (entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).Curse <= 4.0) {
			RenderLivingEvent renderer = (RenderLivingEvent) event;
			Minecraft minecraft = Minecraft.m_91087_();
			EntityRenderDispatcher erd = Minecraft.m_91087_().m_91290_();
			if (renderer.getRenderer() instanceof PlayerRenderer) {
				if (event instanceof RenderLivingEvent.Pre) {
				}
				// The cursed-eye layer is drawn first and the cursed layer second, so where both
				// cover the same spot the cursed texture ends up on top.
				new InternalPlayerRenderer(new EntityRendererProvider.Context(erd, minecraft.m_91291_(), minecraft.m_91289_(), erd.m_234586_(), minecraft.m_91098_(),
						minecraft.m_167973_(), minecraft.f_91062_), new ResourceLocation("inmortalitas:textures/entities/cursed_eye.png")).render((AbstractClientPlayer) renderer.getEntity(),
								renderer.getEntity().m_146908_(), renderer.getPartialTick(), renderer.getPoseStack(), renderer.getMultiBufferSource(), renderer.getPackedLight());
			}
			if (renderer.getRenderer() instanceof PlayerRenderer) {
				if (event instanceof RenderLivingEvent.Pre) {
				}
				new InternalPlayerRenderer(new EntityRendererProvider.Context(erd, minecraft.m_91291_(), minecraft.m_91289_(), erd.m_234586_(), minecraft.m_91098_(),
						minecraft.m_167973_(), minecraft.f_91062_), new ResourceLocation("inmortalitas:textures/entities/cursed.png")).render((AbstractClientPlayer) renderer.getEntity(),
								renderer.getEntity().m_146908_(), renderer.getPartialTick(), renderer.getPoseStack(), renderer.getMultiBufferSource(), renderer.getPackedLight());
			}
		} else if ((entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).Curse == 5.0) {
			// Level 5 uses the same renderer setup as the other levels but swaps in
			// ClassicPlayerRenderer with the ghost texture.
			RenderLivingEvent renderer = (RenderLivingEvent) event;
			Minecraft minecraft = Minecraft.m_91087_();
			EntityRenderDispatcher erd = Minecraft.m_91087_().m_91290_();
			if (renderer.getRenderer() instanceof PlayerRenderer) {
				// The normal player model is replaced by the ghost model
				if (event instanceof RenderLivingEvent.Pre) {
					// The ghost render below sits outside this check, so it still runs in the same
					// call after the Pre event is cancelled.
					renderer.setCanceled(true);
				}
				new ClassicPlayerRenderer(new EntityRendererProvider.Context(erd, minecraft.m_91291_(), minecraft.m_91289_(), erd.m_234586_(), minecraft.m_91098_(),
						minecraft.m_167973_(), minecraft.f_91062_), new ResourceLocation("inmortalitas:textures/entities/ghost.png")).render((AbstractClientPlayer) renderer.getEntity(),
								renderer.getEntity().m_146908_(), renderer.getPartialTick(), renderer.getPoseStack(), renderer.getMultiBufferSource(), renderer.getPackedLight());
			}
		}
	}
}
