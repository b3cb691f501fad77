/*
 * Holds the mod's item registry under the "inmortalitas" namespace. Its one entry is an
 * OpusDaemoniumCureItem stored under the id "librum_mortis_et_vitae".
 */
package net.mcreator.inmortalitas.init;

import net.mcreator.inmortalitas.item.OpusDaemoniumCureItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InmortalitasModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "inmortalitas");
	/**
	 * The supplier delays building the item until Forge fires registration.
	 */
	public static final RegistryObject<Item> LIBRUM_MORTIS_ET_VITAE = REGISTRY.register("librum_mortis_et_vitae", () -> new OpusDaemoniumCureItem());
}
