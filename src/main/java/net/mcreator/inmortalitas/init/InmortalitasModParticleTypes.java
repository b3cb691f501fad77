/*
 * Declares the mod's one particle type, "cure", in a deferred registry. InmortalitasModParticles
 * later attaches its client-side sprite provider.
 */
package net.mcreator.inmortalitas.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InmortalitasModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "inmortalitas");
	/**
	 * Passing false leaves this particle subject to the client's normal particle limit.
	 */
	public static final RegistryObject<SimpleParticleType> CURE = REGISTRY.register("cure", () -> new SimpleParticleType(false));
}
