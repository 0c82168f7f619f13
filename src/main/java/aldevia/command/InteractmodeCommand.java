/*
 * Adds an argument-free interactmode command whenever commands are registered; each run hands the
 * source's m_81373_() to InteractmodeSwitchProcedure.execute and returns 0 whatever that call
 * does.
 */
package aldevia.command;

import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import aldevia.procedures.InteractmodeSwitchProcedure;

@Mod.EventBusSubscriber
public class InteractmodeCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("interactmode").executes(arguments -> {
			InteractmodeSwitchProcedure.execute(arguments.getSource().m_81373_());
			return 0;
		}));
	}
}
