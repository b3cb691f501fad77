/*
 * Raises the entity's Curse by one unless it is already 6 or more, so 5 becomes 6 and 6 stays 6;
 * the value is read once to test, once to compute, then written and synced.
 */
package net.mcreator.inmortalitas.procedures;

import net.mcreator.inmortalitas.network.InmortalitasModVariables;
import net.minecraft.world.entity.Entity;

public class CurseWorsenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).Curse < 6.0) {
			double curse = (entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).Curse + 1;
			entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Curse = curse;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
