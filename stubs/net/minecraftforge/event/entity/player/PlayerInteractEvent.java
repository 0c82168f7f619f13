// Forge stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent {
	/**
	 * Not cancelable here, unlike Forge's EntityInteract, so no listener can stop the interaction.
	 */
	public record EntityInteract(Player getEntity, InteractionHand getHand, Entity getTarget) implements Event {
		public Level getLevel() { return getEntity.m_9236_(); }

		public BlockPos getPos() {
			return new BlockPos((int) Math.floor(getTarget.m_20182_().x()), (int) Math.floor(getTarget.m_20182_().y()), (int) Math.floor(getTarget.m_20182_().z()));
		}
	}
}
