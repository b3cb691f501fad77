/*
 * Registers one creative-mode tab, "inmortalita".
 */
package net.mcreator.inmortalitas.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class InmortalitasModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "inmortalitas");
	/**
	 * The builder chain takes a label from a translation key and an icon supplier that makes a
	 * stack of the registered book item. It also takes a callback that fills the tab, then builds
	 * it.
	 */
	public static final RegistryObject<CreativeModeTab> INMORTALITA = REGISTRY.register("inmortalita", () -> CreativeModeTab.builder()
			.m_257941_(Component.m_237115_("item_group.inmortalitas.inmortalita")).m_257737_(() -> new ItemStack(InmortalitasModItems.LIBRUM_MORTIS_ET_VITAE.get()))
			.m_257501_((parameters, tabData) -> {
				// The tab's contents list holds only this one item, so new items need their own
				// line here to appear in it.
				tabData.m_246326_(InmortalitasModItems.LIBRUM_MORTIS_ET_VITAE.get());
			}).m_257652_());
}
