// Stand-in for the game
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MobEffect {
	/**
	 * Category and color are dropped, unlike the game, which keeps them.
	 */
	protected MobEffect(MobEffectCategory category, int color) {
	}

	// Called when the effect ends on the entity
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
	}
}
