/*
 * On the client only, listens on the mod bus and attaches CureParticle's sprite-set provider to
 * the "cure" particle type.
 */
package net.mcreator.inmortalitas.init;

import net.mcreator.inmortalitas.client.particle.CureParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class InmortalitasModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// This get() depends on the particle type registry having been filled before this event
		// fires.
		event.registerSpriteSet(InmortalitasModParticleTypes.CURE.get(), CureParticle::provider);
	}
}
