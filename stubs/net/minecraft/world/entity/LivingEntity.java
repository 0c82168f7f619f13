// Minecraft stand-in: prints "[swing] name hand".
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
	public ItemStack mainHand = ItemStack.f_41583_;

	public LivingEntity(String type, Level level, Vec3 position) { super(type, level, position); }

	public ItemStack m_21205_() { return mainHand; }

	public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }

	public void m_21011_(InteractionHand hand, boolean updateSelf) { System.out.println("[swing] " + m_7755_().getString() + " " + hand); }
}
