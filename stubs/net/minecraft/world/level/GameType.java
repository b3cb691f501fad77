// Stand-in for the game
package net.minecraft.world.level;

public enum GameType {
	/**
	 * Adventure is absent, unlike the game's four modes.
	 */
	SURVIVAL, CREATIVE, SPECTATOR
}
