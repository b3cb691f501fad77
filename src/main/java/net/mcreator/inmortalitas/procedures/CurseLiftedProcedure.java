/*
 * Resets the entity's Curse value to 0 and syncs the player variables; a null entity, or one
 * without the capability, is left alone.
 */
package net.mcreator.inmortalitas.procedures;

import net.mcreator.inmortalitas.network.InmortalitasModVariables;
import net.minecraft.world.entity.Entity;

public class CurseLiftedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Curse = 0;
			capability.syncPlayerVariables(entity);
		});
	}
}
