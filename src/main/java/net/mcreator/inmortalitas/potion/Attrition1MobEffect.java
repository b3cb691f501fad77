/*
 * A harmful mob effect with its own colour, whose tick check answers true for any duration and
 * amplifier.
 */
package net.mcreator.inmortalitas.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Attrition1MobEffect extends MobEffect {
	public Attrition1MobEffect() {
		super(MobEffectCategory.HARMFUL, -6750208);
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
