/*
 * Gathers the mod's seven mob effects in one deferred registry under "inmortalitas". Each entry's
 * supplier builds its effect only when Forge runs registration, so a RegistryObject here holds a
 * value only after that point.
 */
package net.mcreator.inmortalitas.init;

import net.mcreator.inmortalitas.potion.Attrition1MobEffect;
import net.mcreator.inmortalitas.potion.Attrition2MobEffect;
import net.mcreator.inmortalitas.potion.Attrition3MobEffect;
import net.mcreator.inmortalitas.potion.Attrition4MobEffect;
import net.mcreator.inmortalitas.potion.EmancipationMobEffect;
import net.mcreator.inmortalitas.potion.PenanceMobEffect;
import net.mcreator.inmortalitas.potion.ReclamationMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InmortalitasModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "inmortalitas");
	public static final RegistryObject<MobEffect> EMANCIPATION = REGISTRY.register("emancipation", () -> new EmancipationMobEffect());
	public static final RegistryObject<MobEffect> PENANCE = REGISTRY.register("penance", () -> new PenanceMobEffect());
	/**
	 * The four attrition stages are separate effect classes with their own ids. Attrition1 is
	 * harmful and the others are neutral, so code that switches stages must swap the effect
	 * itself, not its amplifier.
	 */
	public static final RegistryObject<MobEffect> ATTRITION_1 = REGISTRY.register("attrition_1", () -> new Attrition1MobEffect());
	public static final RegistryObject<MobEffect> ATTRITION_2 = REGISTRY.register("attrition_2", () -> new Attrition2MobEffect());
	public static final RegistryObject<MobEffect> ATTRITION_3 = REGISTRY.register("attrition_3", () -> new Attrition3MobEffect());
	public static final RegistryObject<MobEffect> ATTRITION_4 = REGISTRY.register("attrition_4", () -> new Attrition4MobEffect());
	/**
	 * Reclamation is the effect that runs CurseLiftedProcedure, and InmortalitasModPotions reads
	 * this entry.
	 */
	public static final RegistryObject<MobEffect> RECLAMATION = REGISTRY.register("reclamation", () -> new ReclamationMobEffect());
}
