/*
 * Flips the isinteractmode flag on an entity's player-variables capability, the flag
 * InteractProcedure checks before reacting, and sends a player a chat line that names the new
 * state.
 */
package aldevia.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import aldevia.network.AldeviaModVariables;

public class InteractmodeSwitchProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The current value is read with a default fallback object, but both writes go through
		// ifPresent, so an entity without the capability keeps its state unchanged.
		if (!(entity.getCapability(AldeviaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AldeviaModVariables.PlayerVariables())).isinteractmode) {
			{
				boolean _setval = true;
				entity.getCapability(AldeviaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.isinteractmode = _setval;
					// syncPlayerVariables runs inside the same lambda, so it is called only when
					// the capability exists and always after the new value is stored.
					capability.syncPlayerVariables(entity);
				});
			}
			// The message goes only to a Player whose level's m_5776_ is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Interact Mode Toggled to ON"), false);
		} else {
			{
				boolean _setval = false;
				entity.getCapability(AldeviaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.isinteractmode = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Interact Mode Toggled to OFF"), false);
		}
	}
}
