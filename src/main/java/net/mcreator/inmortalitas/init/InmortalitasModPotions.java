/*
 * Registers a single potion, "reclamation_potion", which carries the Reclamation mob effect.
 */
package net.mcreator.inmortalitas.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InmortalitasModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "inmortalitas");
	/**
	 * The effect lasts 3600 ticks, which is 180 seconds at 20 ticks per second, at amplifier 0,
	 * not ambient, and visible. The lazy supplier lets RECLAMATION.get() succeed once the effects
	 * are registered.
	 */
	public static final RegistryObject<Potion> RECLAMATION_POTION = REGISTRY.register("reclamation_potion",
			() -> new Potion(new MobEffectInstance(InmortalitasModMobEffects.RECLAMATION.get(), 3600, 0, false, true)));
}
