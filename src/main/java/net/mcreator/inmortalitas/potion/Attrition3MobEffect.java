/*
 * A neutral mob effect with a colour of -1 and a tick check that returns true whatever its
 * arguments.
 */
package net.mcreator.inmortalitas.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Attrition3MobEffect extends MobEffect {
	public Attrition3MobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
