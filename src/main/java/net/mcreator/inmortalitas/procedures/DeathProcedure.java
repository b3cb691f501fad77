/*
 * On any living entity's death, marks players as dead in the player-variables capability and, for
 * a player whose Curse is exactly 5, also records where they died. Deaths of entities that are not
 * players change nothing. Each field is written in its own capability call and synced separately,
 * so a level 5 death triggers four syncs: x, y and z first, then the death flag.
 */
package net.mcreator.inmortalitas.procedures;

import javax.annotation.Nullable;

import net.mcreator.inmortalitas.network.InmortalitasModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DeathProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The position is read from the dying entity at the moment of the event and passed on
			// as x, y and z.
			execute(event, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}

	/**
	 * Lets callers supply their own coordinates; the body never reads the event, so this path
	 * behaves like the event handler.
	 */
	public static void execute(double x, double y, double z, Entity entity) {
		execute(null, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			// The stored coordinates are overwritten only at level 5, so at any other level
			// x_death, y_death and z_death keep whatever they held before.
			if ((entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).Curse == 5.0) {
				entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.x_death = x;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.y_death = y;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.z_death = z;
					capability.syncPlayerVariables(entity);
				});
			}
			// The death flag is set on every player death regardless of Curse, and nothing here
			// ever clears it.
			entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.death = true;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
