// Stand-in for the game
package net.minecraft.world.entity;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.level.Level;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final AttributeMap attributes = new AttributeMap();

	public LivingEntity(Level level) {
		super(level);
	}

	// A weaker or no longer effect leaves the active one in place
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance active = effects.get(instance.effect);
		// Unlike the game, a weaker but longer effect is not kept hidden for later.
		if (active != null && (active.amplifier > instance.amplifier || active.amplifier == instance.amplifier && active.duration >= instance.duration))
			return false;
		effects.put(instance.effect, instance);
		return true;
	}

	public Collection<MobEffectInstance> m_21220_() {
		return effects.values();
	}

	// tickEffects: an effect that runs out is removed and its m_6386_ is called
	public void m_21217_() {
		for (MobEffectInstance instance : List.copyOf(effects.values()))
			if (--instance.duration <= 0) {
				effects.remove(instance.effect);
				instance.effect.m_6386_(this, attributes, instance.amplifier);
			}
	}
}
