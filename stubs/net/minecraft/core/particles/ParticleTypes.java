// Minecraft stand-in.
package net.minecraft.core.particles;

public interface ParticleTypes {
	String f_123750_ = "minecraft:heart";
}
