// Stand-in for the game
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final String name;
	private final Abilities abilities = new Abilities();

	public Player(Level level, String name) {
		super(level);
		this.name = name;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	/**
	 * Fixed false here, while the game's Player leaves both abstract.
	 */
	public boolean m_7500_() {
		return false;
	}

	public boolean m_5833_() {
		return false;
	}

	// onUpdateAbilities: the stand-in's client reads no abilities
	public void m_6885_() {
	}
}
