/*
 * Registers the /curse_worsen command, which hands the source's entity, or a fake player when
 * there is none, to CurseWorsenProcedure.
 */
package net.mcreator.inmortalitas.command;

import net.mcreator.inmortalitas.procedures.CurseWorsenProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WorsenCurseCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The level-4 permission check in requires decides which sources may run the command.
		event.getDispatcher().register(Commands.m_82127_("curse_worsen").requires(s -> s.m_6761_(4)).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			// Without an entity source (e.g. the console) a fake player stands in
			if (entity == null && world instanceof ServerLevel _servLvl)
				entity = FakePlayerFactory.getMinecraft(_servLvl);
			// A source with no entity and no ServerLevel leaves entity null, and the procedure
			// receives that null.
			CurseWorsenProcedure.execute(entity);
			// Returns 0 as the command result, so callers cannot tell from it what the procedure
			// did.
			return 0;
		}));
	}
}
