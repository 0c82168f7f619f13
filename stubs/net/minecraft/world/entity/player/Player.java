// Minecraft stand-in: prints "[message] text".
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
	public Player(Level level) { super("minecraft:player", level, new Vec3(0, 64, 0)); }

	public void m_5661_(Component message, boolean actionBar) { System.out.println("[message] " + message.getString()); }
}
