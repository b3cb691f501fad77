/*
 * A beneficial mob effect, applied by the reclamation potion, that lifts the curse through an
 * overridden callback.
 */
package net.mcreator.inmortalitas.potion;

import net.mcreator.inmortalitas.procedures.CurseLiftedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class ReclamationMobEffect extends MobEffect {
	public ReclamationMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -205);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass handling runs first. The procedure then runs on the affected entity each
		// time this callback fires.
		super.m_6386_(entity, attributeMap, amplifier);
		CurseLiftedProcedure.execute(entity);
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
